/*
 * Feeds each RightResponse that LiveData emits into the fragment's RecyclerView. The fragment's
 * showContent runs on every emission. A "Success" status with a non-empty dataCollection replaces
 * the layout manager and sets a RightAdapter that uses the fragment's itemListener. Any other
 * status becomes a long toast of the response message.
 */
package app.right.share

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.RightAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.right.RightResponse

class RightObserver(val fragment: RightFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val response = t as RightResponse?
        val v = RightFragment.DEFAULT_POSITION
        // This runs ahead of the null and status checks, so it also runs when the emission is null
        // or a failure.
        fragment.showContent(fragment.binding.footerLayout, fragment.binding.panel.loading)
        if (response != null) {
            if (response.status == "Success") {
                if (!response.dataCollection.isEmpty()) {
                    // Nested scrolling is turned off so that the list does not cooperate with an
                    // enclosing scrolling parent.
                    fragment.binding.recyclerView.isNestedScrollingEnabled = false
                    fragment.binding.recyclerView
                        .layoutManager = LinearLayoutManager(MyApplication.application)
                    fragment.binding.recyclerView.adapter = RightAdapter(response.dataCollection, fragment.itemListener)
                }
            } else {
                val message = response.message

                Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                    .apply {
                        // From API 30 a text toast's view can be null, so the red background,
                        // white text and 8-pixel padding, along with their forced unwraps, apply
                        // only below that level.
                        if (Build.VERSION.SDK_INT < 30) {
                            @Suppress("DEPRECATION")
                            // set background
                            view!!.setBackgroundColor(Color.RED)

                            // set text color
                            (view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(
                                Color.WHITE
                            )

                            //set text padding
                            view!!.setPadding(8, 8, 8, 8)
                        }
                    }
                    .show()
            }
        }
    }
}
