/*
 * Turns the IPO company list response into the choices of the company spinner. The loader is
 * hidden first. When both the outer status and dataCollection.status are "Success", symbols is
 * rebuilt as a placeholder followed by each company name. That list becomes the spinner adapter,
 * and CompanySpinnerListener receives the same response. A failed inner status shows the
 * error_response string, a failed outer status shows the response's own message, and a null
 * response only hides the loader.
 */
package app.ipo

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.ipo_company.IpoCompanyResponse

class ApplyResponseObserver(private val fragment: IpoFragment) :
    Observer<IpoCompanyResponse?> {
    override fun onChanged(ipoCompanyResponse: IpoCompanyResponse?) {
        fragment.apply {
            // This runs before the null check, so the content is shown even when the response is
            // null.
            showContent(binding.contentLayout, binding.loadingView.loading)
            val data = ipoCompanyResponse
            if (data != null) {
                if (data.status == "Success") {
                    if (data.dataCollection.status == "Success") {
                        // symbols must already exist, because !! throws if it is null. Clearing it
                        // first stops a repeated response from appending duplicates.
                        symbols!!.clear()
                        // The placeholder at index 0 is what ApplyClickListener treats as no
                        // selection. Company i from the data therefore sits at spinner position i
                        // + 1.
                        symbols!!.add(0, "Select a Company")
                        for (i in data.dataCollection.data) {
                            symbols!!.add(i.companyName)
                        }
                        val dataAdapter: ArrayAdapter<String?> =
                            ArrayAdapter(MyApplication.context, R.layout.custom_spinner_items, symbols)
                        binding.categorySpinner.adapter = dataAdapter
                        binding.categorySpinner.onItemSelectedListener = CompanySpinnerListener(this, data)
                    } else {
                        val toast = Toast.makeText(
                            MyApplication.context,
                            getString(R.string.error_response),
                            Toast.LENGTH_LONG
                        )
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            toast.view!!.setBackgroundColor(Color.RED)
                            toast.view!!.setPadding(8, 8, 8, 8)
                            (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                        }
                        toast.show()
                    }
                } else {
                    // The server's message is shown unchanged. The red styling below again applies
                    // only before API 30.
                    val message = data.message
                    val toast = Toast.makeText(MyApplication.context, message, Toast.LENGTH_LONG)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        toast.view!!.setBackgroundColor(Color.RED)
                        toast.view!!.setPadding(8, 8, 8, 8)
                        (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            }
        }
    }
}
