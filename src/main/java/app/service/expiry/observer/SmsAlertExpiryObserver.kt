/*
 * Handles a service-expiration response for the SMS alerts section and navigates from it. After
 * the loading dialog closes and every observer the activity holds on serviceExpiration is removed,
 * two nested "Success" checks guard the smsAlerts entry. When that entry is expired, buyServices
 * opens the purchase screen, preceded by a toast if checkSubscription returns true; when it is
 * active, SmsAlertsFragment replaces the content. Either failed check shows its server message as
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
import app.portfolio.dialog.LoadingDialogManager
import app.sms.alerts.SmsAlertsFragment
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.service_exipration.ServiceExiprationResponse
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity

class SmsAlertExpiryObserver(val activity: MyBaseActivity) : Observer<ServiceExiprationResponse> {
    override fun onChanged(it: ServiceExiprationResponse?) {
        LoadingDialogManager.dialog.dismiss()
        // removeObservers with the activity as owner drops all of its observers on this LiveData,
        // not just this one.
        activity.mainViewModel.serviceExpiration.removeObservers(activity)

        // A null response leaves the screen unchanged apart from the closed dialog.
        it?.let {
            val toast: Toast

            if (it.status == "Success") {
                if (it.dataCollection.status == "Success") {
                    // Example: outer "Success", inner "Success" and expired false make
                    // SmsAlertsFragment replace the content under the tag "SMS Alert", with no
                    // toast.
                    if (it.dataCollection.data.smsAlerts.expired) {
                        if (activity.checkSubscription(
                                it.dataCollection.data.smsAlerts.expireMessage,
                                activity.pageTitle
                            )
                        ) {
                            // This toast is shown immediately below; it is separate from the outer
                            // toast that the failure branches use.
                            val toast = Toast.makeText(
                                MyApplication.application,
                                it.dataCollection.data.smsAlerts.expireMessage,
                                Toast.LENGTH_LONG
                            )
                            // Only older versions get the red background and white text; from API
                            // level R on the default look remains.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            } else {
                                toast.view!!.background.setColorFilter(
                                    Color.RED,
                                    PorterDuff.Mode.SRC_IN
                                )
                                toast.view!!.setPadding(8, 8, 8, 8)

                                val text: TextView =
                                    toast.view!!.findViewById<View>(android.R.id.message) as TextView
                                text.setTextColor(Color.WHITE)
                            }
                            toast.show()
                        }
                        activity.buyServices("SMS Alerts")
                        // The return keeps control away from the final show(), which expects the
                        // outer toast to be assigned.
                        return
                    } else {
                        val mFragment = SmsAlertsFragment()
                        activity.replaceContentFragment(mFragment, "SMS Alert")
                        return
                    }

                } else {
                    // Inner failure: the text comes from dataCollection.messgae.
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
                // Outer failure: the top-level message is shown.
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
            toast.show()
        }
    }
}
