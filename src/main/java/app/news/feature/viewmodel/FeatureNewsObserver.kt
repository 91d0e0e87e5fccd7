/*
 * Turns a feature-news response delivered through LiveData into screen state on
 * FeatureNewsFragment. Each change first passes the recycler view and header loading view to
 * owner.showContent. A "Success" status with data then sets the action bar subtitle from the first
 * item's date and installs a fresh adapter. Any other status shows the response message as a long
 * toast.
 */
package app.news.feature.viewmodel

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.FeatureNewsAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.feature_news.FeatureNewsResponse

class FeatureNewsObserver(private val owner: FeatureNewsFragment) : Observer<FeatureNewsResponse?> {

    override fun onChanged(listResponse: FeatureNewsResponse?) {
        // showContent runs only when both views are non-null, and it runs before the null check,
        // so a null response still triggers it.
        owner.binding.includedHeader?.loading?.let { owner.binding.recyclerView?.let { it1 ->
            owner.showContent(it1, it)
        } }
        if (listResponse != null) {
            if (listResponse.status == "Success") {
                // An empty success list leaves the subtitle and the previous adapter untouched.
                if (!listResponse.dataCollection.isEmpty()) {
                    owner.actionBar.subtitle = "As of " + listResponse.dataCollection[0].newsDateAD
                    val recyclerView = owner.binding.recyclerView
                    recyclerView?.layoutManager = LinearLayoutManager(MyApplication.application)
                    // A new layout manager and adapter are built on each change, so the list is
                    // replaced rather than appended to.
                    var mAdapter: FeatureNewsAdapter? = FeatureNewsAdapter(listResponse.dataCollection,owner.detailsListener)
                    recyclerView?.adapter = mAdapter
                }
            } else {
                val toast = Toast.makeText(MyApplication.application,listResponse.message,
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
