/*
 * Reports the outcome of the registration request issued by MobileNoChangeObserver. A "Success"
 * status shows dataCollection.msg in a plain long toast. Any other status shows the top-level
 * message in a toast styled red below API 30. Null updates show nothing.
 */
package app.profile.account

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.user_register.RegisterResponse

/**
 * As an object, one shared instance observes every registration request and holds no fragment, so
 * its only output is toasts through the application context.
 */
object RegisterObserver : Observer<RegisterResponse> {
    override fun onChanged(registerResponse: RegisterResponse?) {
        registerResponse?.let {
            if (it.status == "Success") {
                Toast.makeText(MyApplication.application, it.dataCollection.msg, Toast.LENGTH_LONG)
                    .show()
            } else {
                val toast = Toast.makeText(
                    MyApplication.application, registerResponse.message,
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
