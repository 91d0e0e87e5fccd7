/*
 * Observes company-name responses for ObroTixFragment. On a "Success" status it refills the
 * fragment's companySymbols with each entry's stock symbol. Any other status shows the response
 * message in a red toast, and a null value is ignored.
 */
package app.obrotix

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse

class CompanyNameObserver(
    private val fragment: ObroTixFragment,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val companyNameResponse = it as CompanyNameResponse?
        if (companyNameResponse != null) {
            if (companyNameResponse.status == "Success") {
                // An empty collection leaves the earlier symbols in place rather than clearing
                // them.
                if (!companyNameResponse.dataCollection!!.isEmpty()) {
                    fragment.companySymbols.clear()
                    for (data in companyNameResponse.dataCollection!!) {
                        // Because of the string template, an entry that is null or has a null
                        // symbol is added as the text "null".
                        fragment.companySymbols.add("${data?.stockSymbol}")
                    }
                }
            } else {
                showErrorToast("${companyNameResponse.message}")
            }
        }
    }

    private fun showErrorToast(message: String) {
        // Builds the message with the application context and styles it red only where the toast
        // view is reachable.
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
