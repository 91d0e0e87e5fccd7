/*
 * Checks the IPO result form and, when it passes, sends the IPO result request for the chosen
 * company and DMAT number. A spinner still at position 0 or an empty DMAT field stops the click
 * before any request is made. On success, the loader replaces the filter card and header. The
 * device's first non-loopback IPv4 address, its Android ID and the stored token and user ID go
 * with the request, and IpoResultCallback receives the reply. ResultObserver, attached to
 * ipoResultLiveData, shows the result.
 */
package app.ipo

import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.ixnorix.merolagani.acl.MyApplication
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * Keeps the fragment so the click can read its binding, selected company id and view model.
 */
class ApplyClickListener(private val fragment: IpoFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        var validate = true
        fragment.apply {
            // Position 0 means no company was chosen. Because the DMAT check is an else-if, only
            // the company message shows when both are missing.
            if (binding.categorySpinner.selectedItemPosition == 0) {
                val toast = Toast.makeText(MyApplication.context, "Please Select Company name", Toast.LENGTH_LONG)
                // The toast styling runs only below Android 11 (API 30), and the toast's view is
                // dereferenced with !! only on that path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view!!.setBackgroundColor(Color.RED)
                    toast.view!!.setPadding(8, 8, 8, 8)
                    (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
                validate = false
            } else if (binding.inputField.text.isEmpty()) {
                binding.inputField.error = "Please enter DMAT NO."
                validate = false
            }
            if (validate) {
                dismissLoader()
                binding.loadingView.loading.visibility = View.VISIBLE
                binding.filterCard.visibility = View.GONE
                binding.searchHeader.secondaryLayout.visibility = View.GONE
                // The view model is read through `viewModel$delegate` as it stands and cast to
                // IpoViewModel.
                val viewModel = `viewModel$delegate`.value as IpoViewModel
                val companyID = selectedCompanyId.toString()
                val dmatNumber = binding.inputField.text.toString()
                // First non-loopback IPv4 address of the device, if any
                var ipAddress: String? = null
                // A SocketException leaves ipAddress null, and the request is still sent with
                // null.
                try {
                    val en = NetworkInterface.getNetworkInterfaces()
                    interfaces@ while (en.hasMoreElements()) {
                        val intf = en.nextElement()
                        val enumIpAddr = intf.inetAddresses
                        while (enumIpAddr.hasMoreElements()) {
                            val inetAddress = enumIpAddr.nextElement()
                            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                ipAddress = inetAddress.hostAddress
                                break@interfaces
                            }
                        }
                    }
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
                // If "token" or "userID" was never stored, the defaults given here are sent
                // instead.
                viewModel.apiService.getIpoResult(
                    ipAddress,
                    Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID),
                    PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", ""),
                    PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0),
                    companyID, dmatNumber
                ).enqueue(IpoResultCallback(viewModel))
                // The previous search's observer is removed first, so one observer shows each result.
                viewModel.ipoResultLiveData.removeObservers(viewLifecycleOwner)
                // Binding to viewLifecycleOwner stops delivery once the fragment's view is
                // destroyed.
                viewModel.ipoResultLiveData.observe(viewLifecycleOwner, ResultObserver(this))
            }
        }
    }
}
