/*
 * Handles an unsubscription response. It closes the loading dialog, shows the server message, and
 * after a confirmed unsubscription leaves the current screen. The target screen depends on
 * activity.pageTitle: six exact titles pop the back stack and select the matching item id from
 * dashBoardModel, and any other title falls back to onBackPressed. Below Android R each toast is
 * drawn with a red background and white text, on success and on failure alike.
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
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.reponse.NcellPaymentUnsubscriptionResponse
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity

class UnsubscribeObserver(
    private val activity: MyBaseActivity
) : Observer<NcellPaymentUnsubscriptionResponse> {
    override fun onChanged(response: NcellPaymentUnsubscriptionResponse?) {
        LoadingDialogManager.dialog.dismiss()
        response?.let {
            if (it.status == "Success") {
                // The message comes from dataCollection.d and is shown before d.status is checked,
                // so it appears even when the unsubscription was not confirmed.
                val msg1 = it.dataCollection.d.message.toString()
                val toast = Toast.makeText(MyApplication.application, msg1, Toast.LENGTH_LONG)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    val view = toast.view!!
                    view.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    view.setPadding(8, 8, 8, 8)
                    val text = view.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                toast.show()
                // Navigation happens only when d.status is true; otherwise the user stays on the
                // current screen.
                if (it.dataCollection.d.status) {
                    // Titles match exactly and are case-sensitive. For example "Podcast" pops one
                    // entry and selects dashBoardModel.podcast, while "podcast" goes to the else
                    // branch.
                    when (activity.pageTitle) {
                        "SMS Alerts" -> {
                            activity.supportFragmentManager.popBackStack()
                            activity.selectNavigationItem(activity.dashBoardModel.smsAlert)
                        }
                        "Mega Offers" -> {
                            activity.supportFragmentManager.popBackStack()
                            activity.selectNavigationItem(activity.dashBoardModel.megaOffers)
                        }
                        "Services Info" -> {
                            activity.supportFragmentManager.popBackStack()
                            activity.selectNavigationItem(activity.dashBoardModel.info)
                        }
                        "Podcast" -> {
                            activity.supportFragmentManager.popBackStack()
                            activity.selectNavigationItem(activity.dashBoardModel.podcast)
                        }
                        "News Letter" -> {
                            activity.supportFragmentManager.popBackStack()
                            activity.selectNavigationItem(activity.dashBoardModel.newsLetter)
                        }
                        "Portfolio" -> {
                            // "Portfolio" selects premiumServiceMenuId, not an id named after the
                            // portfolio.
                            activity.supportFragmentManager.popBackStack()
                            activity.selectNavigationItem(activity.dashBoardModel.premiumServiceMenuId)
                        }
                        else -> activity.onBackPressed()
                    }
                }
            } else {
                // A failed outer status shows the top-level message and does not navigate.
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
