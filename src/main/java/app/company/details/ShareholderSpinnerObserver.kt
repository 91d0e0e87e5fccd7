/*
 * Refills the fragment's portfolioIds and portfolioNames lists from a shareholder response. Each
 * shareholder's ID and nameAndCode go into these portfolio-named lists. Index 0 is always
 * "All"/"0", and later entries follow response order. A failure leaves both lists untouched and
 * shows a long toast, which is red below API 30.
 */
package app.company.details

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.share_holder.DataCollection
import com.ixnorix.merolagani.acl.mvvm.model.share_holder.ShareHolderResponse

class ShareholderSpinnerObserver(private val fragment: HoldingFragment) :
    Observer<ShareHolderResponse> {
    override fun onChanged(response: ShareHolderResponse?) {
        response?.let {
            when (it.status) {
                "Success" -> {
                    // Clearing before adding keeps the lists the same length and aligned by index
                    // across repeated emissions.
                    fragment.portfolioIds.clear()
                    fragment.portfolioNames.clear()
                    fragment.portfolioNames.add("All")
                    fragment.portfolioIds.add("0")
                    // Here response and it are the same non-null object inside let.
                    for (shareholder: DataCollection in response.dataCollection) {
                        fragment.portfolioIds.add(shareholder.shareholderID.toString())
                        fragment.portfolioNames.add(shareholder.nameAndCode)
                    }
                }
                else -> {
                    // The error text comes from the top-level message field.
                    val toast = Toast.makeText(MyApplication.appContext, response.message, Toast.LENGTH_LONG)
                    // Red toast with white text below API 30
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        val toastView = toast.view!!
                        toastView.setBackgroundColor(Color.RED)
                        toastView.setPadding(8, 8, 8, 8)
                        (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            }
        }
    }
}
