/*
 * Handles a podcast-by-category result for PodcastByCategoryFragment. It first swaps the loading
 * panel for the recycler view, then either installs a PodcastByCategoryAdapter over the returned
 * items or shows a long toast with the server's message. A result counts as good only when the
 * outer status is "Success" and the inner dataCollection status is "success". Each failure branch
 * builds its own toast, and both share the single show() call at the end. A null emission only
 * clears the loading panel.
 */
package app.podcast.category

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.adapter.PodcastByCategoryAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.podcast_by_category.PodcastByCategoryResponse

class PodcastByCategoryObserver(private val owner: PodcastByCategoryFragment) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        // The nullable cast lets a null emission reach the check below, while a value of any other
        // type throws ClassCastException. The loading panel is hidden next, before any check, so
        // it goes away on every path.
        val response = response as PodcastByCategoryResponse?
        owner.showContent(owner.binding.recyclerView, owner.binding.panel.loading)
        if (response != null) {
            val toast: Toast
            // Both comparisons are exact and case-sensitive, so the outer level needs "Success"
            // and the inner level needs "success"; any other casing takes a failure branch.
            if (response.status == "Success") {
                if (response.dataCollection.status == "success") {
                    owner.binding.recyclerView.setAdapter(
                        PodcastByCategoryAdapter(
                            response.dataCollection.data,
                            owner.itemListener
                        )
                    )
                    // Returning here keeps the shared toast.show() below for failures only.
                    return
                } else {
                    toast = Toast.makeText(
                        MyApplication.application,
                        response.dataCollection.msg,
                        Toast.LENGTH_LONG
                    )
                    // Below Android R the toast's own view gets a red background, 8-pixel padding
                    // and white message text; from R on, the toast is shown unstyled.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        var v1: View? = null
                        v1 = toast.view
                        v1!!.setBackgroundColor(Color.RED);
                        v1.setPadding(8, 8, 8, 8)
                        val textview = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                        textview.setTextColor(Color.WHITE)
                    }
                }
            } else {
                toast = Toast.makeText(
                    MyApplication.application,
                    response.message,
                    Toast.LENGTH_LONG
                )
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    var v2: View? = null
                    v2 = toast.view
                    v2!!.setBackgroundColor(Color.RED);
                    v2.setPadding(8, 8, 8, 8)
                    val textview = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                    textview.setTextColor(Color.WHITE)
                }
            }
            // Only the two failure branches reach this call, and each of them assigns toast.
            toast.show()
        }
    }

}
