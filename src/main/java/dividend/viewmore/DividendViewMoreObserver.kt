/*
 * Shows each DividendViewMoreResponse from LiveData in the fragment's recyclerList, using a
 * DividendViewMoreAdapter tied to the fragment's itemListener. On every emission it calls
 * showContent with panelLayout and the optional panel's loading view. It then fills the list only
 * for a "Success" status with data. Other statuses show the message in a long toast.
 */
package dividend.viewmore

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.DividendViewMoreAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.dividend_view_more.DividendViewMoreResponse

class DividendViewMoreObserver(val fragment: DividendViewMoreFragment): Observer<Any?> {
    override fun onChanged(o: Any?) {
        val response = o as DividendViewMoreResponse?
        val v = DividendViewMoreFragment.defaultPosition
        // The forced unwrap throws if the binding has no optionalPanel, before any response is
        // looked at.
        fragment.showContent(fragment.binding.panelLayout, fragment.binding.optionalPanel!!.loading)
        if (response != null) {
            if (response.status == "Success") {
                if (!response.dataCollection.isEmpty()) {
                    // recyclerList is nullable, and when it is null both assignments are skipped
                    // without error and nothing is shown.
                    fragment.binding.recyclerList
                        ?.layoutManager = LinearLayoutManager(MyApplication.application)
                    fragment.binding.recyclerList?.adapter = DividendViewMoreAdapter(response.dataCollection, fragment.itemListener)
                }
            } else {
                val message = response.message

                Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                    .apply {
                        // The toast is restyled only below API 30, where its view is present for
                        // the forced unwraps.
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
