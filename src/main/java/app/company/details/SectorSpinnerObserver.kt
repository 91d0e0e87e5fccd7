/*
 * Refills the fragment's sectorNames and sectorIds lists from a sector response. They are kept as
 * parallel lists headed by an "All"/"0" entry, followed by one entry per sector in response order.
 * A non-success status leaves the lists as they were and shows a long toast with the response
 * message. That toast is styled red with white text below API 30.
 */
package app.company.details

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.sector.DataCollection
import com.ixnorix.merolagani.acl.mvvm.model.sector.SectorResponse

class SectorSpinnerObserver(private val fragment: HoldingFragment) :
    Observer<SectorResponse> {
    override fun onChanged(response: SectorResponse?) {
        response?.let {
            when (it.status) {
                "Success" -> {
                    // Both lists are emptied before reseeding, so a repeated emission replaces the
                    // lists rather than appending to them.
                    fragment.sectorNames.clear()
                    fragment.sectorIds.clear()
                    fragment.sectorNames.add("All")
                    fragment.sectorIds.add("0")
                    for (sector: DataCollection in it.dataCollection) {
                        // The name is added as is, while the numeric ID is stored as text so both
                        // lists hold strings.
                        fragment.sectorNames.add(sector.sectorName)
                        fragment.sectorIds.add(sector.sectorID.toString())
                    }
                }
                else -> {
                    // Failure path: only a toast is shown, and the sector lists keep their
                    // previous contents.
                    val toast = Toast.makeText(MyApplication.appContext, it.message, Toast.LENGTH_LONG)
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
