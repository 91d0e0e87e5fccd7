/*
 * Runs after a service payment is saved: it launches the eSewa payment screen or shows the failure
 * message. The loading dialog is dismissed first on every callback. On "Success" with bankId
 * "Esewa", it builds an ESewaPayment from the activity's service amount, the item code, a product
 * id made of txnId plus a time suffix, and a verification callback URL. It then starts
 * ESewaPaymentActivity for a result. Any other bankId, "ConnectIPS" included, leaves the screen
 * with the dialog closed and nothing more.
 */
package app.purchase.payment

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import app.portfolio.dialog.LoadingDialogManager

import com.esewa.android.sdk.payment.ESewaPayment
import com.esewa.android.sdk.payment.ESewaPaymentActivity
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.ServicePayment
import com.ixnorix.merolagani.acl.mvvm.view.activities.purchase.PurchaseProcessActivity

class ServicePaymentObserver(
    private val bankId: String,
    private val itemCode: String,
    private val txnId: String,
    private val activity: PurchaseProcessActivity
) :
    Observer<ServicePayment> {

    override fun onChanged(response: ServicePayment?) {
        // Dismissed before the null check, so the dialog closes even when no response arrives.
        LoadingDialogManager.dialog.dismiss()
        if (response != null) {
            if (response.status == "Success") {
                if (bankId == "Esewa") {

                    val amt = activity.serviceModel.amount.toString()
                    // The nanoTime suffix gives the product id a different value on each attempt
                    // with the same txnId, e.g. "T1" becomes "T1" followed by the current
                    // nanosecond reading.
                    val pid = txnId + System.nanoTime()
                    val callbackUrl = "https://api.stockapp.example/api/PaymentWebService.asmx/ESewaPaymentVerify"
                    val eSewaPayment =
                        ESewaPayment(
                            amt,
                            itemCode,
                            pid,
                             callbackUrl
                        )
                    Log.d("PurchaseProcessActivity", "savePaymentSave: $itemCode")

                    val eSewaHomeestPayIntent =
                        Intent(activity, ESewaPaymentActivity::class.java)
                    // The SDK reads its configuration and payment from these two extra keys.
                    eSewaHomeestPayIntent.putExtra(
                        "com.esewa.android.sdk.config",
                        activity.configuration
                    )
                    eSewaHomeestPayIntent.putExtra("com.esewa.android.sdk.payment", eSewaPayment)
                    // The outcome comes back to the activity's onActivityResult under request code
                    // 245.
                    activity.startActivityForResult(eSewaHomeestPayIntent, 245)
                } else if (bankId == "ConnectIPS") {

                }
            } else {
                // Failures show the server's message in a toast styled red on devices below API
                // 30.
                val message = response.message
                val duration = Toast.LENGTH_LONG
                val toast = Toast.makeText(MyApplication.application, message, duration)

                // Custom toast views can only be styled below API 30
                if (Build.VERSION.SDK_INT < 30) {
                    val toastView = toast.view!!
                    toastView.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    toastView.setPadding(8, 8, 8, 8)
                    val view = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                    view.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
