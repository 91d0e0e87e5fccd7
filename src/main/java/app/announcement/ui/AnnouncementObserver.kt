/*
 * Fills the announcement list when an announcement response arrives, or shows the server's message
 * as a toast when the status is not "Success". Every emission first hands the container and
 * loading view to the fragment's showContent. On success with data, the action bar subtitle shows
 * the first item's AD date, and the recycler view gets a new adapter wired to the fragment's
 * itemClickListener.
 */
package app.announcement.ui

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.Outlines
import app.ui.adapter.AnnouncementListAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.announcement.AnnouncementResponse

class AnnouncementObserver(private val fragment: AnnouncementTabFragment) :
    Observer<AnnouncementResponse> {

    override fun onChanged(t: AnnouncementResponse?) {
        // This is called before the null check, so it also runs for null or failed responses.
        fragment.showContent(
            fragment.binding.containerLayout,
            fragment.binding.panel.loading
        )
        t?.let { response ->
            when (response.status) {
                "Success" -> {
                    when {
                        // An empty list keeps the previous subtitle and adapter.
                        response.dataCollection.isNotEmpty() -> {
                            // Only the first entry's date is used, giving "As of " followed by its
                            // announcementDateAD.
                            fragment.actionBar.subtitle =
                                "As of ${response.dataCollection[0].announcementDateAD}"

                            // A new layout manager and adapter are built on each successful
                            // emission, replacing the previous list.
                            fragment.binding.recyclerView.apply {
                                layoutManager = LinearLayoutManager(MyApplication.application)
                                adapter =
                                    AnnouncementListAdapter(
                                        response.dataCollection,
                                        fragment.itemClickListener
                                    )
                            }

                        }
                        else -> {
                            // no data to show
                        }
                    }
                }
                else -> {
                    // to show error message
                    val toast =
                        Toast.makeText(
                            MyApplication.application,
                            response.message,
                            Toast.LENGTH_LONG
                        )
                    // Styling is applied only below API 30; from API 30 on, the plain toast is
                    // shown.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        Outlines.tint(toast, Color.RED).setPadding(8, 8, 8, 8)
                        (Outlines.findView(
                            toast,
                            android.R.id.message,
                            "null cannot be cast to non-null type android.widget.TextView"
                        ) as TextView).setTextColor(
                            Color.WHITE
                        )
                    }
                    toast.show()
                }
            }
        }
    }
}
