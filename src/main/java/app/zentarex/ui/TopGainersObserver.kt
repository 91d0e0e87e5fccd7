/*
 * Fills the second list of GainerLoserFragment from a GainerLoserResponse, keeps the rows in
 * fragment.losers and shows secondButton once rows are there. Unlike GainerLoserObserver, it does
 * not touch the loading indicator or pull-to-refresh and does not check PercentageChange, so every
 * non-empty successful response is bound. A status other than "Success" shows the server message
 * in a long toast, red with white text below Android 11, and a null response is ignored.
 */
package app.zentarex.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.GainersLosersAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.GainerLoserResponse

@Suppress("UNCHECKED_CAST")
class TopGainersObserver(private val fragment: GainerLoserFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val gainer = o as GainerLoserResponse?
        if (gainer != null) {
            if (gainer.status == "Success") {
                // An empty collection leaves the list, fragment.losers and the second button as
                // they were.
                if (gainer.dataCollection.isNotEmpty()) {
                    fragment.binding.secondList.layoutManager =
                        LinearLayoutManager(MyApplication.application)
                    // A new adapter is built on each update instead of changing the old one, so
                    // the list always shows the latest collection.
                    fragment.binding.secondList.adapter = GainersLosersAdapter(
                        gainer.dataCollection, 0, 2,
                    )
                    fragment.binding.secondList.isNestedScrollingEnabled = false
                    // Refilled, so a refresh does not add the losers twice.
                    fragment.losers.clear()
                    fragment.losers.addAll(gainer.dataCollection)
                    fragment.binding.secondButton.visibility = View.VISIBLE
                }
            } else {
                val message = gainer.message
                val toast: Toast =
                    Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)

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
