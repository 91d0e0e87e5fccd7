/*
 * Turns a company-name response into NewsFragment's search suggestions. If the status is not
 * "Success", it shows the response message as a toast instead. Each entry becomes "Name(SYMBOL)",
 * the form NewsFragment filters by query and later cuts down to the symbol.
 */
package app.news.feature.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse

class CompanyNameObserver(val owner: NewsFragment) : Observer<Any> {
    override fun onChanged(value: Any?) {
        // Each emission must be a CompanyNameResponse or null, or the cast throws; a null emission
        // does nothing.
        value as CompanyNameResponse?
        value?.run {
            if (status == "Success") {
                // An empty list leaves the earlier suggestions in place.
                if (dataCollection!!.isNotEmpty()) {
                    owner.suggestions.apply {
                        clear()
                        dataCollection!!.forEach {
                            add("${it?.companyName}(${it?.stockSymbol})")
                        }
                    }
                }
            } else {
                val toast = Toast.makeText(MyApplication.application, message.toString(), Toast.LENGTH_LONG)
                // The toast's view is styled red with white text only below API 30; from Android
                // 11 on, a text toast exposes no view.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    val toastView = toast.view!!
                    toastView.setBackgroundColor(Color.RED)
                    toastView.setPadding(8, 8, 8, 8)
                    (toastView.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
