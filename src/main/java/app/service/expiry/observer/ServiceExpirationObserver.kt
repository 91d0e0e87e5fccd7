/*
 * Handles the result of a portfolio expiration check. It closes the loading dialog, removes the
 * activity's observers from mainViewModel.serviceExpiration, and then opens the portfolio, sends
 * the user to buy it, or shows an error toast. Two statuses are checked in order: the outer
 * response status, then the dataCollection status, each against exactly "Success". Below Android R
 * the toast view is restyled with a red background and white text; from R on the toast is shown
 * without styling.
 */
package app.service.expiry.observer

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.portfolio.dialog.LoadingDialogManager
import app.portfolio.ui.PortfolioFragment
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.service_exipration.ServiceExiprationResponse
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity

class ServiceExpirationObserver constructor(
    private val activity: MyBaseActivity
) : Observer<ServiceExiprationResponse> {
    override fun onChanged(
        response: ServiceExiprationResponse?
    ) {
        // The dialog is dismissed before any check, so it also closes when the response is null.
        LoadingDialogManager.dialog.dismiss()
        // Removes every observer this activity holds on the LiveData, not only this one, so later
        // values reach none of them until something observes again.
        activity.mainViewModel.serviceExpiration.removeObservers(activity)
        response?.let {
            if (it.status == "Success") {
                if (it.dataCollection.status == "Success") {

                    if (it.dataCollection.data.portfolio.expired) {
                        // The toast appears only when checkSubscription returns true, but
                        // buyServices below runs in either case.
                        if (activity.checkSubscription(
                            it.dataCollection.data.portfolio.expireMessage,
                            activity.pageTitle
                        )) {
                            val expiredMsg: String =
                                it.dataCollection.data.portfolio.expireMessage
                            val toast = Toast.makeText(MyApplication.application,
                                expiredMsg,
                                Toast.LENGTH_LONG)
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                val view = toast.view!!
                                view.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                                view.setPadding(8, 8, 8, 8)
                                val l1 = view.findViewById<View>(android.R.id.message) as TextView
                                l1.setTextColor(Color.WHITE)
                            }
                            toast.show()
                        }
                        activity.buyServices("Portfolio")
                    } else {
                        // A service that has not expired opens the portfolio screen titled
                        // "Portfolio".
                        activity.replaceContentFragment(PortfolioFragment(), "Portfolio")
                    }
                } else {
                    // The inner status failed, so the message comes from dataCollection rather
                    // than the top level.
                    val msg1 = it.dataCollection.messgae
                    val toast = Toast.makeText(MyApplication.application, msg1, Toast.LENGTH_LONG)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        val view = toast.view!!
                        view.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                        view.setPadding(8, 8, 8, 8)
                        val text = view.findViewById<View>(android.R.id.message) as TextView
                        text.setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            } else {
                // The outer status failed, so the top-level message is shown.
                val msg1 = it.message
                val toast = Toast.makeText(MyApplication.application, msg1, Toast.LENGTH_LONG)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    val view = toast.view!!
                    view.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    view.setPadding(8, 8, 8, 8)
                    val text = view.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
