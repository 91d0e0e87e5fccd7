/*
 * Turns a company-name lookup result into the search suggestions that DashboardFragment filters as
 * the user types. On a "Success" status with a non-empty list it clears companySuggestions and
 * refills it, so the fragment's query listener sees only the latest list. Any other status shows
 * the response message as a long toast. A null value does nothing.
 */
package app.companysearch

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse

class CompanyNameObserver(private val fragment: DashboardFragment) : Observer<Any>{
    override fun onChanged(it: Any?) {
        val response = it as CompanyNameResponse?
        if (response != null) {
            if ((response.status == "Success") ){
                // A "Success" with an empty list skips the clear, so the previous suggestions stay
                // in place.
                if(response.dataCollection!!.isNotEmpty()){
                    fragment.companySuggestions.clear()
                    // Suggestions are stored as "Company Name(SYMBOL)"
                    for (company in response.dataCollection!!){
                        fragment.companySuggestions.add(company?.companyName+"("+company?.stockSymbol+")")
                    }
                }
            }
            else{
                val toast = Toast.makeText(MyApplication.context,response.message.toString(),Toast.LENGTH_LONG)
                // Before Android R the toast is restyled: red background, 8-pixel padding and
                // white message text.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view!!.background.colorFilter = BlendModeColorFilterCompat .createBlendModeColorFilterCompat(Color.RED,BlendModeCompat.SRC_ATOP)
                    toast.view!!.setPadding(8,8,8,8)
                    val text = toast.view!!.findViewById<TextView>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }

    }

}
