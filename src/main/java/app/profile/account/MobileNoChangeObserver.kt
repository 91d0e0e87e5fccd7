/*
 * Handles the mobile-number check started from ProfileFragment. Null updates are ignored. On a
 * "Success" status the returned msg picks the next step: the "Mobile number exits." text submits a
 * registration built from the current form fields and routes its result to RegisterObserver, while
 * any other msg opens the PhoneActivitionToken screen. A non-success status shows the server
 * message as a long toast, styled red below API 30.
 */
package app.profile.account

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.mobile_no_change.MobileNoChangeForMobileAppResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.activation.PhoneActivitionToken

class MobileNoChangeObserver(val fragment: ProfileFragment) :
    Observer<MobileNoChangeForMobileAppResponse> {
    override fun onChanged(mobileNoChangeResponse: MobileNoChangeForMobileAppResponse?) {
        mobileNoChangeResponse?.let {
            if (it.status == "Success") {
                // The comparison ignores case, but the text must otherwise match exactly,
                // including the final period.
                if (it.dataCollection.msg.equals("Mobile number exits.", true)) {
                    // Arguments are positional and are read from the form when this response
                    // arrives. The returned LiveData is observed with viewLifecycleOwner, so
                    // RegisterObserver receives the result only while the fragment's view exists.
                    fragment.signInViewModel.value.register(
                        fragment.binding.nameInput.text.toString(),
                        fragment.binding.phoneInput.text.toString(),
                        "m",
                        fragment.binding.confirmInput.text.toString(),
                        "<api-password>",
                        "2",
                        fragment.binding.addressInput.text.toString(),
                        "0",
                        fragment.binding.passwordInput.text.toString(),
                        fragment.binding.emailInput.text.toString()


                        ).observe(
                        fragment.viewLifecycleOwner,
                        RegisterObserver
                    )
                } else {
                    // CLEAR_TOP brings an existing instance of the activation activity to the
                    // front if it is already in the task, finishing the activities above it.
                    val intent = Intent(
                        MyApplication.application,
                        PhoneActivitionToken::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // addressInput is the field that UserDetailsObserver fills with the mobile
                        // number, so that value is what travels as "userEmail".
                        putExtra("userEmail", fragment.binding.addressInput.text.toString())
                        putExtra(
                            "password",
                            "<api-password>"
                        )
                        putExtra(
                            "profile",
                            "profile"
                        )
                    }
                    // Started through the fragment, which must still be attached to its activity
                    // when the response arrives.
                    fragment.startActivity(intent)

                }
            } else {
                val toast = Toast.makeText(
                    MyApplication.application, mobileNoChangeResponse.message,
                    Toast.LENGTH_LONG
                )
                // Error style: red background with white text
                if (Build.VERSION.SDK_INT < 30) {
                    val view = toast.view!!
                    view.setBackgroundColor(Color.RED)
                    view.setPadding(8, 8, 8, 8)
                    (view.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
