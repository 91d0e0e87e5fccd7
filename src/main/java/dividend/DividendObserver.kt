/*
 * Displays each DividendResponse from LiveData in the fragment's RecyclerView. Every emission
 * calls the fragment's showContent first. When the status is exactly "Success" and dataCollection
 * has entries, nested scrolling is turned off, a new vertical LinearLayoutManager is set, and a
 * DividendAdapter is built over the data with the fragment's itemListener. Other statuses show the
 * message as a long toast.
 */
package dividend

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.DividendAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.dividend.DividendResponse

class DividendObserver(val fragment: DividendFragment): Observer<Any?> {
    override fun onChanged(o: Any?) {
        val response = o as DividendResponse?
        val v = DividendFragment.defaultPosition
        fragment.showContent(fragment.binding.footerLayout, fragment.binding.panel.loading)
        if (response != null) {
            // A null status, or one with different casing, falls into the toast branch.
            if (response.status == "Success") {
                if (!response.dataCollection.isEmpty()) {
                    fragment.binding.recyclerView.isNestedScrollingEnabled = false
                    fragment.binding.recyclerView
                        .layoutManager = LinearLayoutManager(MyApplication.application)
                    // Each successful emission replaces both the layout manager and the adapter,
                    // so the list reflects only the latest response.
                    fragment.binding.recyclerView.adapter = DividendAdapter(response.dataCollection, fragment.itemListener)
                }
            } else {
                val message = response.message

                Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                    .apply {
                        // From API 30 a text toast may have no view, so the red background, white
                        // text and 8-pixel padding apply only below that level.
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
