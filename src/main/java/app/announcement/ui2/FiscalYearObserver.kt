/*
 * Fills the announcement screen's spinner from a fiscal-year response, using each item's
 * companyName, in list order, as one spinner entry. Unlike the other observers here, it does not
 * call showContent or change any loading view. A status other than "Success" shows the response
 * message in a toast, and a null response does nothing.
 */
package app.announcement.ui2

import android.graphics.Color
import android.os.Build
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.fiscal_year.FiscalYearResponse

class FiscalYearObserver(private val owner: AnnouncementFragment) : Observer<FiscalYearResponse> {
    override fun onChanged(response: FiscalYearResponse?) {
        val symbol = AnnouncementFragment.symbol
        if (response != null) {
            val status = response.status
            if (status == "Success") {
                val dataCollection = response.dataCollection
                val isEmpty = dataCollection.isEmpty()

                // An empty success leaves the spinner with its earlier adapter and shows nothing
                // to the user.
                if (!isEmpty) {
                    val arrayList = ArrayList<String>()
                    val fiscalYears = response.dataCollection
                    for (item in fiscalYears) {
                        arrayList.add(item.companyName)
                    }
                    val binding = owner.binding
                    val spinner = binding.spinner
                    // Each non-empty success replaces the adapter, so entries from an earlier
                    // response are dropped and not merged.
                    spinner.setAdapter(
                        ArrayAdapter<String>(
                            MyApplication.application,
                            R.layout.custom_spinner_items,
                            arrayList
                        )
                    )
                }
            } else {
                val message = response.message
                val toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                // Styling applies only below API 30. Newer versions show the plain toast with the
                // same message.
                if (Build.VERSION.SDK_INT < 30) {
                    toast.view?.setBackgroundColor(Color.RED);
                    toast.view?.setPadding(8, 8, 8, 8)
                    val toastTextView = toast.view?.findViewById<TextView>(android.R.id.message) as TextView
                    toastTextView.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
