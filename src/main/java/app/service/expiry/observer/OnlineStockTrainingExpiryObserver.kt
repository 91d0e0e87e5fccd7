/*
 * Routes the user after a service-expiration response for online stock training. It closes the
 * loading dialog, detaches from serviceExpiration and requires two "Success" statuses before it
 * reads anything. Unlike the other expiry observers, it checks no expired flag: an empty
 * onlineStockTraining value sends the user to purchase, and anything else opens
 * OnlineStockTrainingFragment. Failures at either status level show the matching server message as
 * a toast.
 */
package app.service.expiry.observer

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.onlinetraining.OnlineStockTrainingFragment
import app.portfolio.dialog.LoadingDialogManager
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.service_exipration.ServiceExiprationResponse
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity

class OnlineStockTrainingExpiryObserver(val activity: MyBaseActivity): Observer<ServiceExiprationResponse> {
    override fun onChanged(it: ServiceExiprationResponse?) {
        LoadingDialogManager.dialog.dismiss()
        // Detaching here makes the observer one-shot; the next serviceExpiration request must
        // register a new observer.
        activity.mainViewModel.serviceExpiration.removeObservers(activity)

        it?.let {
            val toast: Toast
            if (it.status == "Success") {
                if (it.dataCollection.status == "Success") {
                    // For example, if the emptiness check is false, the training screen replaces
                    // the content under the tag "Online Stock Training".
                    if (it.dataCollection.data.onlineStockTraining.isEmpty()) {

                        // The result is ignored: the empty date shows the no-subscription
                        // toast, and the purchase screen always follows.
                        activity.checkSubscription(
                            "",
                            activity.pageTitle
                        )

                        activity.buyServices("Online Stock Training")
                        return
                    }else{
                        val mFragment = OnlineStockTrainingFragment()
                        activity.replaceContentFragment(mFragment, "Online Stock Training")
                        return
                    }

                } else {
                    // Inner status failed, so the text comes from dataCollection.messgae.
                    toast = Toast.makeText(
                        MyApplication.application,
                        it.dataCollection.messgae,
                        Toast.LENGTH_LONG
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    } else {
                        toast.view!!.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                        toast.view!!.setPadding(8, 8, 8, 8)

                        val text: TextView =
                            toast.view!!.findViewById<View>(android.R.id.message) as TextView
                        text.setTextColor(Color.WHITE)
                    }
                }
            } else {
                // Outer status failed; dataCollection is not read at all.
                toast = Toast.makeText(
                    MyApplication.application,
                    it.message,
                    Toast.LENGTH_LONG
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                } else {
                    toast.view!!.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    toast.view!!.setPadding(8, 8, 8, 8)

                    val text: TextView =
                        toast.view!!.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
            }
            // Only the two failure branches reach this call; both success paths return earlier.
            toast.show()
        }
    }
}
