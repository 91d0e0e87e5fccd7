/*
 * Fills the first list of GainerLoserFragment from a GainerLoserResponse and keeps a copy of the
 * rows in fragment.gainers. Whatever arrives, the loading indicator first gives way to the content
 * and pull-to-refresh is stopped. On "Success" with rows, the first row's PercentageChange decides
 * whether the list is bound and firstButton is shown. Any other status puts the message in a long
 * toast.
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
class GainerLoserObserver(private val fragment: GainerLoserFragment) : Observer<Any?> {
    override fun onChanged(o1: Any?) {

        val gainer = o1 as GainerLoserResponse?
        fragment.showContent(fragment.binding.headerLayout, fragment.binding.toolbar.loading)
        fragment.binding.innerRefresh.isRefreshing = false
        if (gainer != null) {
            if (gainer.status == "Success") {
                if (gainer.dataCollection.isNotEmpty()) {
                    // Only the first row is checked. A value such as "2.5" binds the list and
                    // shows the button, while "-1.3" hides the button and leaves the list with
                    // whatever adapter it had before.
                    if (!gainer.dataCollection[0].PercentageChange.toString().contains("-")) {
                        fragment.binding.firstButton.visibility = View.VISIBLE
                        fragment.binding.listView.layoutManager =
                            LinearLayoutManager(MyApplication.application)
                        fragment.binding.listView.adapter = GainersLosersAdapter(
                            gainer.dataCollection, 0, 2,
                        )
                        fragment.binding.listView.isNestedScrollingEnabled = false
                    } else {
                        fragment.binding.firstButton.visibility = View.GONE
                    }

                    // Refilled in both branches, so a refresh does not add the gainers twice.
                    fragment.gainers.clear()
                    fragment.gainers.addAll(gainer.dataCollection)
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
