/*
 * Handles the login reply for the phone activation screen. A successful reply whose message type
 * is "ok" is passed to the activity's onLoginSuccess, and a failed reply is shown as a long toast.
 * A null reply, or a successful one with any other message type, is ignored. Unlike the sign-in
 * observers, it closes no loading dialog.
 */
package app.activation.verify

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.login.LoginResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.activation.PhoneActivitionToken

class PhoneTokenObserver(private val activity: PhoneActivitionToken) : Observer<LoginResponse?> {

    override fun onChanged(loginResponse: LoginResponse?) {
        if (loginResponse != null) {
            if (loginResponse.status == "Success") {
                if (loginResponse.dataCollection.msgType == "ok") {
                    // Fixed at "0", which is neither of the values "1" and "2" that
                    // RegisterObserver and SigninLoginObserver treat specially.
                    val socialStatus = "0"
                    activity.onLoginSuccess(loginResponse, socialStatus)
                }
            } else {
                val toast = Toast.makeText(MyApplication.context, loginResponse.message, Toast.LENGTH_LONG)
                // Styling only runs below API 30, because from API 30 a text toast's view is null
                // and the !! calls would throw.
                if (Build.VERSION.SDK_INT < 30) {
                    toast.view!!.setBackgroundColor(Color.RED)
                    toast.view!!.setPadding(8, 8, 8, 8)
                    val text = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
