/*
 * Shows the user's SMS alert subscription when its response arrives. The loading footer is swapped
 * for the content first. A response whose status is exactly "Success" is then checked again on its
 * data collection's own status. When that is true, the content becomes the title and the expiry
 * date fills the message; for recurring plans it is worded as a renewal and the button is
 * relabelled. When it is false, the collection's message is toasted. Any other top-level status
 * toasts the response's message, and a null response changes nothing beyond the loading state.
 */
package app.sms.alerts

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.sms_alerts.SmsAlertResponse

class SmsAlertObserver(private val fragment: SmsAlertsFragment) : Observer<SmsAlertResponse?> {
    private val binding get() = fragment.binding

    override fun onChanged(response: SmsAlertResponse?) {

        fragment.showContent(binding.contentLayout, binding.includedFooter.loading)

        response?.let {
            if (response.status == "Success") {
                if(response.dataCollection.status) {
                    // Turns the literal backslash-r backslash-n character sequences in the text
                    // into real line breaks; actual CR LF pairs are left as they are.
                    val title = response.dataCollection.data.content.toString().replace("\\r\\n", "\n")
                    binding.titleText.text = title
                    if(response.dataCollection.data.isRecurring) {
                        binding.messageText.text = "Renew on ${response.dataCollection.data.expireDate}"
                        binding.actionButton.text = "Unsubscribe"
                    } else {
                        // Non-recurring plans leave the button text unchanged.
                        binding.messageText.text = "Expires on ${response.dataCollection.data.expireDate}"
                    }
                } else {

                    val toast = Toast.makeText(
                        MyApplication.application,
                        response.dataCollection.message,
                        Toast.LENGTH_LONG
                    )

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        toast.view?.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                        toast.view?.setPadding(8, 8, 8, 8)
                        val text = toast.view?.findViewById<TextView>(android.R.id.message) as TextView
                        text.setTextColor(Color.WHITE)
                    }

                    toast.show()
                }
            }else {

                val toast = Toast.makeText(
                    MyApplication.application,
                    it.message,
                    Toast.LENGTH_LONG
                )

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view?.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    toast.view?.setPadding(8, 8, 8, 8)
                    val text = toast.view?.findViewById<TextView>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }

                toast.show()

            }
        }

    }

}
