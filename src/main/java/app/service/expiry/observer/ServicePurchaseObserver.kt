/*
 * Turns a subscribe-service response into either a purchase screen for one service period or the
 * activity's general subscribe flow, and shows an error toast otherwise. The constructor arguments
 * fix the mode: with navigateDirectly set, only services whose period id matches servicePeriodId
 * are opened; otherwise all services and model go to startSubscribeFlow. Success needs the outer
 * status "Success" and a lowercase "success" in dataCollection.msgtype.
 */
package app.service.expiry.observer

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.portfolio.dialog.LoadingDialogManager
import com.google.gson.Gson
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.Service
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.SubscribeServiceResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.purchase.PurchaseProcessActivity
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity

class ServicePurchaseObserver(
    private val navigateDirectly: Boolean,
    private val activity: MyBaseActivity,
    private val model: DataCollection,
    private val servicePeriodId: String
) : Observer<SubscribeServiceResponse> {
    override fun onChanged(response: SubscribeServiceResponse?) {
        LoadingDialogManager.dialog.dismiss()
        response?.let {
            if (it.status == "Success") {
                if (it.dataCollection.msgtype == "success") {
                    /* * we have the array of services
                   * checking if the service has the matching service period id
                   * if it has then directly opening the purchase process for that service
                   * */
                    for (service in it.dataCollection.data.services) {
                        // Each service is tagged with paymentType "service" in place, so the list
                        // read below already carries the tag on both paths.
                        service.paymentType = "service"
                    }
                    val services = it.dataCollection.data.services

                    if (navigateDirectly) {
                        services.forEach {
                            // Ids are compared as strings, so period 12 matches "12" but not "012"
                            // or the empty default. Each match starts its own activity, and when
                            // none match nothing opens and no message is shown.
                            if (it.servicePeriodId.toString() == servicePeriodId) {
                                val i = Intent(MyApplication.application, PurchaseProcessActivity::class.java)
                                // Both extras are JSON: the matching service under "passValue" and
                                // the DataCollection model under "title".
                                i.putExtra("passValue", Gson().toJson(it))
                                i.putExtra("title", Gson().toJson(model))
                                activity.startActivity(i)
                            }
                        }
                    } else {
                        activity.startSubscribeFlow(model, services)
                    }
                } else {
                    // A failed msgtype shows the dataCollection msg text.
                    val msg1 = it.dataCollection.msg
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
                // A failed outer status shows the top-level message.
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
