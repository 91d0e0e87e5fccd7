/*
 * Turns each RightViewMoreResponse from LiveData into rows of the fragment's RecyclerView through
 * a RightDetailsAdapter wired to the fragment's itemListener. showContent is called first on every
 * emission. A success with data installs a vertical layout manager and the adapter, while any
 * status other than "Success" shows the response message as a long toast.
 */
package app.right.share.viewmore

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.RightDetailsAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.right_view_more.RightViewMoreResponse

class RightViewMoreObserver(val fragment: RightViewMoreFragment): Observer<Any?> {
    override fun onChanged(o: Any?) {
        // A null emission is allowed and only reaches showContent, while a value of any other type
        // throws ClassCastException.
        val response = o as RightViewMoreResponse?
        val v = RightViewMoreFragment.DEFAULT_POSITION
        fragment.showContent(fragment.binding.footerLayout, fragment.binding.panel.loading)
        if (response != null) {
            if (response.status == "Success") {
                // An empty dataCollection on success leaves whatever list was shown before.
                if (!response.dataCollection.isEmpty()) {
                    fragment.binding.recyclerView.layoutManager =
                        LinearLayoutManager(MyApplication.application)
                    fragment.binding.recyclerView.adapter = RightDetailsAdapter(response.dataCollection, fragment.itemListener)
                }
            } else {
                val message = response.message

                Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                    .apply {
                        // The toast's own view is restyled only below API 30, because from API 30
                        // that view can be null.
                        if (Build.VERSION.SDK_INT < 30) {
                            @Suppress("DEPRECATION")
                            // set background
                            view!!.setBackgroundColor(Color.RED);

                            // set text color
                            (view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(
                                Color.WHITE
                            );

                            //set text padding
                            view!!.setPadding(8, 8, 8, 8);
                        }
                    }
                    .show()
            }
        }
    }
}
