/*
 * Appends each batch of latest news from a LiveData response to the adapter that
 * LatestNewsFragment owns. Every change first calls holder.showContent with the content layout and
 * loading view. On "Success" with data, items are appended to latestNewsAdapter.items one at a
 * time, the progress bars are hidden and holder.isLoadingMore is cleared. Other statuses show
 * their message as a long toast.
 */
package app.news.latest.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.lastest_news.LatestNewsResponse

class LatestNewsObserver(private val holder: LatestNewsFragment):
    Observer<LatestNewsResponse?> {
    override fun onChanged(latestNewsResponse: LatestNewsResponse?) {
        holder.showContent(holder.binding.contentLayout,holder.binding.loadingView.loading)
        if (latestNewsResponse != null) {
            if (latestNewsResponse.status == "Success") {
                if (!latestNewsResponse.dataCollection.isEmpty()) {
                    holder.binding.contentLayout.setVisibility(View.VISIBLE)
                    // Each item is announced at its new last index, so with 10 existing items the
                    // first new one is inserted at position 10 and earlier rows are not rebound.
                    for (i in latestNewsResponse.dataCollection) {
                        holder.latestNewsAdapter.items.add(i)
                        holder.latestNewsAdapter
                            .notifyItemInserted(
                                holder.latestNewsAdapter.items.size - 1)
                    }
                    holder.binding.progressBarTwo?.setVisibility(View.GONE)
                    holder.binding.progressBarOne?.setVisibility(View.GONE)
                    // Cleared only on a non-empty success, so an empty or failed batch leaves
                    // isLoadingMore unchanged.
                    holder.isLoadingMore = false
                    // The subtitle reflects the first item of this batch, not of the whole list.
                    holder.actionBar.subtitle = "As of " + latestNewsResponse.dataCollection[0].newsDateAD
                }
            } else {
                val toast = Toast.makeText(MyApplication.application,
                    latestNewsResponse.message,
                    Toast.LENGTH_LONG
                )
                // Red toast with white text, only styled below Android 11
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // SRC_IN keeps the background drawable's shape but paints it solid red.
                    toast.view?.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    toast.view?.setPadding(8, 8, 8, 8)
                    val text = toast.view?.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
