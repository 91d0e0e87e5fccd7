/*
 * Turns the company-name response into AnnouncementFragment's search suggestions, writing each
 * entry as companyName(stockSymbol). On a status other than "Success", it shows the response
 * message as a toast.
 */
package app.announcement.ui

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.util.Outlines
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse

class CompanyNameObserver(private val fragment: AnnouncementFragment) : Observer<CompanyNameResponse> {

    override fun onChanged(t: CompanyNameResponse?) {
        t?.let { response ->
            when (response.status) {

                "Success" -> {
                    when {
                        // The list is cleared only when new data exists, so an empty response
                        // keeps the old suggestions.
                        response.dataCollection!!.isNotEmpty() -> {
                            fragment.suggestions.clear()
                            for (dataCollection in response.dataCollection!!) {
                                // onSuggestionClick cuts out the parenthesised symbol. A null
                                // entry or field is written as the text null, so a null entry
                                // gives "null(null)".
                                fragment.suggestions.add("${dataCollection?.companyName}(${dataCollection?.stockSymbol})")
                            }
                        }
                        else -> {
                            // no data to show
                        }
                    }
                }
                else -> {
                    // to show error message
                    val str: String = response.message.toString()
                    // The message goes through toString first, so a null message shows as the text
                    // null.
                    val toast = Toast.makeText(MyApplication.application, str, Toast.LENGTH_LONG)
                    // Red tint, padding and white text are added only below API 30.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        Outlines.tint(toast, Color.RED).setPadding(8, 8, 8, 8)
                        (Outlines.findView(
                            toast,
                            android.R.id.message,
                            "null cannot be cast to non-null type android.widget.TextView"
                        ) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            }
        }
    }
}
