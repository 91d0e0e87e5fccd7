/*
 * Binds the rows of a TurnOverBySectorResponse into the third list of GainerLoserFragment through
 * a new SectorTurnoverAdapter whenever a "Success" response carries rows. Unlike the other
 * observers of this fragment, it keeps no copy of the rows, shows no button and leaves nested
 * scrolling as it is. Other statuses show the message in a long toast.
 */
package app.zentarex.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.SectorTurnoverAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.by_sector_turn_over.TurnOverBySectorResponse

@Suppress("UNCHECKED_CAST")
class TurnOverBySectorObserver(private val fragment: GainerLoserFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val turnOverBySector = o as TurnOverBySectorResponse?
        if (turnOverBySector != null) {
            if (turnOverBySector.status == "Success") {
                // An empty collection leaves the list with its previous adapter, so older rows
                // stay on screen.
                if (turnOverBySector.dataCollection.isNotEmpty()) {
                    fragment.binding.thirdList.layoutManager =
                        LinearLayoutManager(MyApplication.application)
                    fragment.binding.thirdList.adapter =
                        SectorTurnoverAdapter(turnOverBySector.dataCollection)
                }
            } else {
                val message = turnOverBySector.message
                val toast: Toast =
                    Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)

                // Styling is limited to versions below Android 11 (API 30), where a text toast
                // still exposes its view.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view?.setBackgroundColor(Color.RED)
                    toast.view?.setPadding(8, 8, 8, 8)
                    (toast
                        .view?.findViewById<View>(android.R.id.message) as TextView)
                        .setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
