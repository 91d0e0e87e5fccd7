/*
 * Renders a quarterly report response into QuarterlyReportFragment's item list. Each call first
 * passes the list and the header's loading view to fragment.showContent. If the status is
 * "Success" and reports are present, it installs a new QuarterlyReportAdapter wired to the
 * fragment's announcementListener. A "Success" with no reports shows dataCollection.msg as a long
 * toast, and any other status shows response.message the same way. Both toasts are tinted red
 * before Android R.
 */
package app.quarterlyreport

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Observer
import app.ui.adapter.QuarterlyReportAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.quarterly_report.QuarterlyReportResponse

class QuarterlyReportObserver(private val fragment: QuarterlyReportFragment) : Observer<Any>{
    override fun onChanged(it: Any?) {
        val response = it as QuarterlyReportResponse?
        val itemList: View = fragment.binding.itemList
        val progressBar = fragment.binding.includedHeader.loading
        // This runs before the null check, so showContent is called even for a null value.
        fragment.showContent(itemList,progressBar)
        if (response != null) {
            val toastBuilder: Toast
            if ((response.status == "Success") ){
                if(response.dataCollection.quarterlyReport.isNotEmpty()){
                    // A new adapter replaces the old one on each update; the empty-list branch
                    // leaves the previous adapter in place.
                    fragment.binding.itemList.adapter = QuarterlyReportAdapter(response.dataCollection.quarterlyReport,fragment.announcementListener)
                }else{
                    val toast = Toast.makeText(MyApplication.context,response.dataCollection.msg, Toast.LENGTH_LONG)
                    // The view of a text toast can be null from Android R on, so the red
                    // background, padding and white text are applied only on earlier versions.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        toast.view!!.background.colorFilter = BlendModeColorFilterCompat .createBlendModeColorFilterCompat(Color.RED,BlendModeCompat.SRC_ATOP)
                        toast.view!!.setPadding(8,8,8,8)
                        val text = toast.view!!.findViewById<TextView>(android.R.id.message) as TextView
                        text.setTextColor(Color.WHITE)
                    }
                    toastBuilder = toast
                    toastBuilder.show()
                }

                }else{
                val toast = Toast.makeText(MyApplication.context,response.message, Toast.LENGTH_LONG)

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view!!.background.colorFilter = BlendModeColorFilterCompat .createBlendModeColorFilterCompat(Color.RED,BlendModeCompat.SRC_ATOP)
                    toast.view!!.setPadding(8,8,8,8)
                    val text = toast.view!!.findViewById<TextView>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                toastBuilder = toast
                toastBuilder.show()
            }
        }

    }

}
