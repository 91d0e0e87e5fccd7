/*
 * Handles the podcast overview result for PodcastFragment. After hiding the header loader, it
 * fills the category list and the subscription line, or shows a long toast with the server's
 * message. Success needs an outer status of "Success" and an inner status of "success", and the
 * two failure branches share one show() call. A null emission only clears the loader.
 */
package app.podcast.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.adapter.CategoryAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.podcast.PodcastResponse

class PodcastResponseObserver(private val owner: PodcastFragment) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        // Casting to a nullable type passes null on to the check below. The loader is cleared
        // next, so the content layout appears on every path.
        val response = response as PodcastResponse?
        owner.showContent(owner.binding.contentLayout, owner.binding.includedHeader.loading)
        if (response != null) {
            val toast: Toast
            if (response.status == "Success") {
                if (response.dataCollection.status == "success") {
                    // The item list gets the returned categories, and clicks on them go to
                    // owner.itemListener.
                    owner.binding.itemList.setAdapter(
                        CategoryAdapter(
                            response.dataCollection.category,
                            owner.itemListener
                        )
                    )

                    // isRecurring picks the wording. With expiryDate "X", a recurring plan reads
                    // "Renew on X" and the button becomes "Unsubscribe"; otherwise the line reads
                    // "Expired on X" and the button text is left as it was.
                    if (response.dataCollection.isRecurring) {
                        owner.binding.titleText.setText("Renew on " + response.dataCollection.expiryDate)
                        owner.binding.actionButton.setText("Unsubscribe")
                    } else {
                        owner.binding.titleText.setText("Expired on " + response.dataCollection.expiryDate)
                    }
                    // Returning here skips the failure toast below.
                    return
                } else {
                    toast = Toast.makeText(
                        MyApplication.application,
                        response.dataCollection.msg,
                        Toast.LENGTH_LONG
                    )
                    // The red background and white text are applied only below Android R; newer
                    // versions show the toast unstyled.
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
            toast.show()
        }
    }

}
