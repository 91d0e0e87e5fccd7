/*
 * Forwards a successful login response to the Ncell payment page and reports failures with a red,
 * long toast. Only a "Success" status whose dataCollection.msgType is "ok" reaches onLoginSuccess,
 * with "0" as its second argument. A success with any other msgType gives no feedback, and a null
 * response is ignored.
 */
package app.gateway.login

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.login.LoginResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.ncell_smart_gateway_payment.NcellPaymentSmartGatewayPage

class NcellPaymentLoginObserver(val activity: NcellPaymentSmartGatewayPage) :
    Observer<LoginResponse> {

    override fun onChanged(response: LoginResponse?) {
        if (response != null) {
            if (response.status == "Success") {
                if (response.dataCollection.msgType == "ok") {
                    activity.onLoginSuccess(response, "0")
                }
            } else {
                // The toast text is the top-level response message; dataCollection is not read on
                // this path.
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
