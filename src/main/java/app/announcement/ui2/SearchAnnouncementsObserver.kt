/*
 * Shows announcement search results in the fragment's item list after ending the loading state on
 * the bottom bar. showContent is called first on every change, and then a Success status with
 * items builds an AnnouncementAdapter wired to the fragment's itemListener. An empty success shows
 * nothing new, and any other status shows the response message as a toast.
 */
package app.announcement.ui2

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.AnnouncementAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.search_announcements.SearchAnnouncementsResponse

class SearchAnnouncementsObserver(private val owner: AnnouncementFragment) : Observer<SearchAnnouncementsResponse> {
    override fun onChanged(response: SearchAnnouncementsResponse?) {
        val symbol = AnnouncementFragment.symbol
        val binding = owner.binding
        val relativeLayout = binding.bottomBar
        val loadingState = binding.loadingState
        val loadingState1 = loadingState.loading
        // Called before the null and status checks, so the loading view goes away for every
        // result, including failed and empty ones.
        owner.showContent(relativeLayout, loadingState1)
        if (response != null) {
            val status = response.status
            if (status == "Success") {
                val dataCollection = response.dataCollection
                val isEmpty = dataCollection.isEmpty()

                if (!isEmpty) {
                    val recyclerview = binding.itemList
                    // The layout manager and adapter are replaced on each non-empty result, so the
                    // list shows only the latest search.
                    recyclerview.layoutManager = LinearLayoutManager(MyApplication.application)
                    val recyclerViewadapter = AnnouncementAdapter(response.dataCollection, owner.itemListener)
                    recyclerview.adapter = recyclerViewadapter
                }
            } else {
                val message = response.message
                val toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                // Below API 30 the toast gets a red background, padding and white text. From API
                // 30 on it keeps the default look.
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
