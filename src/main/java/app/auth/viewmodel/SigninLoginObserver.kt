/*
 * Handles the login reply on the sign-in screen after closing the shared loading dialog. A
 * successful reply is routed by its message type. "ok" completes login through onLoginSuccess,
 * while unverified email or an unknown type opens an alert dialog. Unverified mobile opens the
 * phone activation screen, and "error" either registers the social user or shows a red toast. A
 * failed reply shows its top-level message in a red toast, and a null reply does nothing more.
 */
package app.auth.viewmodel

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.login.LoginResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.activation.PhoneActivitionToken
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity
import app.portfolio.dialog.LoadingDialogManager

/**
 * The registration details are kept so that an "error" reply to a social login can be resubmitted
 * through sendRegisterRequest.
 */
class SigninLoginObserver(
    private val activity: SigninActivity,
    private val socialStatus: String,
    private val firstName: String,
    private val lName: String,
    private val sexType: String,
    private val email: String,
    private val password: String,
    private val countryType: String
) : Observer<LoginResponse?> {

    override fun onChanged(loginResponse: LoginResponse?) {
        LoadingDialogManager.dialog.dismiss()
        if (loginResponse != null) {
            if (loginResponse.status == "Success") {
                when (loginResponse.dataCollection.msgType) {
                    "ok" -> {
                        activity.onLoginSuccess(loginResponse, socialStatus)
                    }
                    "Not Verified Email" -> {
                        // Passes null as the second argument with the title "Email Not Verified".
                        // The else branch below makes the same call with the title "Fail".
                        activity.showAlertDialog(loginResponse.dataCollection.msg, null, "Email Not Verified")
                    }
                    "error" -> {
                        // For socialStatus "1" or "2", an "error" reply is not shown. Instead, the
                        // details captured at construction go to sendRegisterRequest with the same
                        // socialStatus. Any other status, including "0", gets the red toast.
                        if (socialStatus == "1" || socialStatus == "2") {
                            activity.sendRegisterRequest(
                                firstName,
                                lName,
                                sexType,
                                email,
                                password,
                                countryType,
                                socialStatus
                            )
                        } else {
                            val t = Toast.makeText(
                                MyApplication.context,
                                loginResponse.dataCollection.msg,
                                Toast.LENGTH_LONG
                            )
                            if (Build.VERSION.SDK_INT < 30) {
                                t.view!!.setBackgroundColor(Color.RED)
                                t.view!!.setPadding(8, 8, 8, 8)
                                val text: TextView =
                                    t.view!!.findViewById<View>(android.R.id.message) as TextView
                                text.setTextColor(Color.WHITE)
                            }
                            t.show()
                            return
                        }
                    }
                    "Not Verified Mobile" -> {
                        // Uses the activity's userEmail and userPassword rather than this
                        // observer's email and password. RegisterObserver sets those fields on a
                        // successful registration. The extra keys "userEmail" and "password" must
                        // match what the activation screen reads.
                        val intent = Intent(activity, PhoneActivitionToken::class.java)
                        intent.putExtra("userEmail", activity.userEmail)
                        intent.putExtra("password", activity.userPassword)
                        activity.startActivity(intent)
                    }
                    else -> {
                        activity.showAlertDialog(loginResponse.dataCollection.msg, null, "Fail")
                    }
                }
            } else {
                val t: Toast = Toast.makeText(
                    MyApplication.context,
                    loginResponse.message,
                    Toast.LENGTH_LONG
                )
                // Styling is applied only below API 30, where a text toast still has its default
                // view. From API 30 that view is null and the !! would throw.
                if (Build.VERSION.SDK_INT < 30) {
                    t.view!!.setBackgroundColor(Color.RED)
                    t.view!!.setPadding(8, 8, 8, 8)
                    val text: TextView =
                        t.view!!.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                t.show()
            }
        }
    }
}
