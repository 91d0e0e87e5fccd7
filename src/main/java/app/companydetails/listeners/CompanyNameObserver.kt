/*
 * Turns each company-name response into display entries for the details screen. A "Success"
 * response with at least one item replaces the activity's companyNames list. Any other status
 * shows its message in a long toast. A null response is ignored.
 */
package app.companydetails.listeners

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails

class CompanyNameObserver(private val activity : CompanyDetails) : Observer<CompanyNameResponse>{

    override fun onChanged(response: CompanyNameResponse?) {
        if (response != null) {
            if (response.status == "Success"){
                // An empty collection leaves the earlier names in place, because clear only runs
                // when there is at least one item.
                if (response.dataCollection!!.isNotEmpty()){
                    activity.companyNames.clear()
                    for (item in response.dataCollection!!){
                        // Each entry is the name with the symbol in parentheses, so name "Alpha"
                        // with symbol "ABL" becomes "Alpha(ABL)". A null item gives "null(null)".
                        activity.companyNames.add("${item?.companyName}(${item?.stockSymbol})")
                    }
                }
            }
            else {
                val message = response.message.toString()
                // The application context is used, so the toast does not depend on the activity
                // being alive.
                val toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG
                )
                // Custom toast styling is only possible before API 30
                if (Build.VERSION.SDK_INT < 30) {
                    toast.view!!.setBackgroundColor(Color.RED)
                    toast.view!!.setPadding(8, 8, 8, 8)
                    val toastTextView: TextView = toast.view!!
                        .findViewById<View>(android.R.id.message) as TextView
                    toastTextView.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }

}
