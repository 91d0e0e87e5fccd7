/*
 * Fills the fragment's companyNames list, which the search suggestions read, from a company-name
 * response. On "Success" with a non-empty dataCollection, the list is cleared and refilled with
 * one "companyName(stockSymbol)" string per item. An empty collection leaves the earlier entries
 * untouched. Any other status shows the response message in a toast, and a null response is
 * ignored.
 */
package app.market.live

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse

class CompanyNameObserver(private val fragment: LiveMarketFragment) : Observer<CompanyNameResponse?> {
    override fun onChanged(companyNameResponse: CompanyNameResponse?) {
        fragment.apply {
            companyNameResponse?.apply {
                when (companyNameResponse.status) {
                    "Success" -> {
                        // On "Success", a null dataCollection makes the !! throw.
                        if (dataCollection!!.isNotEmpty()) {
                            companyNames?.clear()
                            for (item in dataCollection!!) {
                                // Each entry looks like "Name(SYM)", the shape onSuggestionClick
                                // later splits on "(". A null item becomes "null(null)".
                                companyNames?.add("${item?.companyName}(${item?.stockSymbol})")
                            }
                        }
                    }
                    else -> {
                        // The message goes through toString(), so a null message shows as "null".
                        val toast = Toast.makeText(
                            MyApplication.context,
                            companyNameResponse.message.toString(),
                            Toast.LENGTH_LONG
                        )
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
}
