/*
 * Checks a feedback form when its button is clicked and sends it through the view model's API
 * service. The input field must hold an email address, and the search field's text is joined with
 * the device make, model, OS release and app version name to form the message body. A loading
 * dialog is shown and the call is queued. The reply is then handled through feedbackLiveData by a
 * FeedbackResponseObserver tied to the same form and dialog. An invalid address only raises a red
 * toast, and nothing is sent.
 */
package app.feedback

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.portfolio.dialog.LoadingDialogManager
import app.ui.binding.EditFormBinding
import com.ixnorix.merolagani.acl.MyApplication
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException

class FeedbackSendListener(
    private val binding: EditFormBinding,

    private val fragment: FeedbackFragment,
    private val alertDialog: AlertDialog

) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Setting the inline error does not stop the method, so an empty field also fails the
        // email check below and shows the toast.
        if (binding.inputField.text.trim().isEmpty())
            binding.inputField.error = "can't be empty"

        val feedback = binding.inputField.text.trim().toString()
        var data = ""
        if (!TextUtils.isEmpty(feedback) && Patterns.EMAIL_ADDRESS.matcher(feedback).matches()) {
            try {
                // If the package lookup throws, data stays empty and the request is still sent
                // without a body.
                data = binding.searchField.text.toString() +
                        "\nManufacture:" + Build.MANUFACTURER +
                        "Model:" + Build.MODEL +
                        "\nVersion:" + Build.VERSION.RELEASE +
                        "\n Sharebook App Version:" +
                        fragment.hostActivity.packageManager.getPackageInfo(
                            MyApplication.context.packageName, 0
                        ).versionName
                Log.e("message", data)

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // The dialog is shown before the call is queued, so it covers the whole network round
            // trip.
            LoadingDialogManager.showDialog(fragment.childFragmentManager)
            val feedbackViewModel = fragment.`viewModel$delegate`.value as FeedbackViewModel
            val preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
            // The arguments are the IP (which may be null), the Android ID, the stored token, the
            // stored userID (0 when absent), the email and the composed body, in the order
            // sendFeedback takes them.
            val feedbackCall = feedbackViewModel.apiService.sendFeedback(
                getIpAddress(),
                Settings.Secure.getString(MyApplication.context.contentResolver, "android_id"),
                preferences.getString("token", ""),
                PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0),
                binding.inputField.text.trim().toString(),
                data
            )
            // enqueue returns at once. The same view model instance is given to FeedbackCallback
            // and observed below.
            feedbackCall.enqueue(
                FeedbackCallback(
                    feedbackViewModel
                )
            )

            // The observer of an earlier dialog is dropped first: the answer goes to one observer
            // only, so it must be this dialog's.
            feedbackViewModel.feedbackLiveData.removeObservers(fragment.viewLifecycleOwner)
            feedbackViewModel.feedbackLiveData.observe(
                fragment.viewLifecycleOwner,
                FeedbackResponseObserver(binding, alertDialog)
            )
        } else {
            showErrorToast("Invalid Email Address")

        }
    }

    // Returns the first non-loopback IPv4 address of the device, or null if none is found
    private fun getIpAddress(): String? {
        // Interfaces are walked in enumeration order, so when several have IPv4 addresses the
        // first one found wins, and IPv6 addresses are skipped. A SocketException is logged, and
        // the method falls through to return null.
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                val inetAddresses = networkInterface.inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val address: InetAddress = inetAddresses.nextElement()
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }

    private fun showErrorToast(message: String) {
        // The application context is used, so the toast does not depend on the fragment still
        // being attached.
        val toast = Toast.makeText(MyApplication.context, message, Toast.LENGTH_LONG)
        // Toast views can only be styled below Android 11
        if (Build.VERSION.SDK_INT < 30) {
            val toastView = toast.view!!
            toastView.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
            toastView.setPadding(8, 8, 8, 8)
            (toastView.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
        }
        toast.show()
    }

}
