/*
 * Fills ProfileFragment's form from the user-details response. Each update first swaps the loading
 * indicator for the button row. The form is filled only when both the outer status and the inner
 * msg are "Success", using the first user record. An inner failure shows the app's generic error
 * string, and an outer failure shows the server's message; both are long toasts styled red below
 * API 30.
 */
package app.profile.account

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.user_details.UserDetailsResponse
import android.widget.TextView

class UserDetailsObserver(val fragment: ProfileFragment) : Observer<UserDetailsResponse> {
    override fun onChanged(userDetails: UserDetailsResponse?) {
        // Placed before the null check so the loading state always ends.
        fragment.showContent(fragment.binding.buttonsRow, fragment.binding.includedHeader.loading)
        userDetails?.let {
            if (it.status == "Success") {
                // Both checks compare case-sensitively against "Success"; passing only the outer
                // one falls through to the generic error toast.
                if (it.dataCollection.msg == "Success") {
                    // Only the first record is read, so the list is expected to hold at least one
                    // entry when msg is "Success".
                    val data = it.dataCollection.data[0]
                    // Inputs are filled by position rather than by name: phoneInput gets lastName,
                    // emailInput address, passwordInput city, confirmInput email and addressInput
                    // mobileNumber. MobileNoChangeObserver reads the fields back using this same
                    // layout.
                    fragment.binding.nameInput.setText(data.firstName)
                    fragment.binding.phoneInput.setText(data.lastName)
                    fragment.binding.emailInput.setText(data.address)
                    fragment.binding.passwordInput.setText(data.city)
                    fragment.binding.confirmInput.setText(data.email)
                    fragment.binding.addressInput.setText(data.mobileNumber)
                } else {
                    // The inner failure uses a local string resource and ignores any server text.
                    val toast = Toast.makeText(
                        MyApplication.application, fragment.getString(R.string.error_response),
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
            } else {
                // An outer failure shows the server-supplied message instead.
                val toast = Toast.makeText(
                    MyApplication.application, userDetails.message,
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
