/*
 * Populates the video player screen from a category's video list: a recycler of links, the action
 * bar title, and the first video's title, description and player. As in the other response
 * observers, success needs "Success" at both the response and dataCollection level. Otherwise a
 * red toast shows the message from the level that failed. The first link's video id is taken from
 * the end of its URL and given, together with the fragment, to a PlayerReadyListener attached to
 * the player view.
 */
package app.renvivo.video

import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.VideoLinkAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.video.OnlineRenviVoVideoResponse

class ShareVideoObserver(
    private val fragment: VideoPlayerFragment
)  : Observer<OnlineRenviVoVideoResponse> {
    override fun onChanged(response: OnlineRenviVoVideoResponse?) {
        // Called before the null check, so the loading header gives way to the list on every
        // emission.
        fragment.showContent(fragment.binding.recyclerView, fragment.binding.includedHeader.loading)
        Log.d("PlayYoutubeFragment", "onCreate: Call Api")
        response?.let { response ->
            if (response.status == "Success") {
                if (response.dataCollection.status == "Success") {
                    with(fragment.binding.recyclerView) {
                        isNestedScrollingEnabled = false
                        // A new vertical LinearLayoutManager and adapter are set on each
                        // successful emission, replacing any earlier ones.
                        layoutManager = LinearLayoutManager(MyApplication.application)
                        adapter =
                            VideoLinkAdapter(
                                response.dataCollection.data.onlineRenviVoVideoLinks,
                                fragment.itemListener
                            )
                    }
                    fragment.actionBar.title = response.dataCollection.data.categoryTitle
                    // The subtitle is set to an empty string, so a subtitle from earlier content
                    // does not stay visible.
                    fragment.actionBar.subtitle = ""
                    // With an empty link list, onChanged returns here. The list and action bar
                    // title are already set, but the description, title text and player stay as
                    // they were.
                    val model= response.dataCollection.data.onlineRenviVoVideoLinks.firstOrNull() ?: return
                    fragment.binding.descriptionText.text = model.stockVideoDescription
                    fragment.binding.titleText.text = model.stockVideoTitle

                    // The id is the text after the last slash: a link ending in /abc123 gives
                    // abc123, and a link with no slash gives the whole string.
                    val videoId  = model.stockVideoLink.split("/").last()
                    // Each successful emission with at least one link adds another listener; no
                    // earlier listener is removed here.
                    fragment.binding.videoPlayer.addYouTubePlayerListener(PlayerReadyListener(fragment,videoId))

                } else {
                    // The nested status failed, so the dataCollection message is shown.
                    val toast = Toast.makeText(MyApplication.application, response.dataCollection.message, Toast.LENGTH_LONG)
                    // Toast views can only be restyled below Android 11
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        toast.view?.apply {
                            setBackgroundColor(Color.RED)
                            setPadding(8, 8, 8, 8)
                        }
                        (toast.view?.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            } else {
                // The outer status failed, so its top-level message is shown and dataCollection is
                // not read.
                val toast = Toast.makeText(MyApplication.application, response.message, Toast.LENGTH_LONG)
                // Toast views can only be restyled below Android 11
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view?.apply {
                        setBackgroundColor(Color.RED)
                        setPadding(8, 8, 8, 8)
                    }
                    (toast.view?.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
            }

        }
    }
}
