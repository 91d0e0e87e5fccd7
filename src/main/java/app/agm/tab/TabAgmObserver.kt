/*
 * Shows the data from each TabAgmResponse that LiveData delivers in the fragment's list. Every
 * emission first calls the fragment's showContent. A "Success" response with data gets a new
 * vertical LinearLayoutManager, an AgmTabAdapter bound to the fragment's click listener, and a
 * visible action button. Any other status shows the response message as a long toast.
 */
package app.agm.tab

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.AgmTabAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.tab_agm.TabAgmResponse

class TabAgmObserver (val fragment: TabAgmFragment): Observer<Any?> {
    override fun onChanged(o: Any?) {
        // A null emission passes this cast and leaves the list untouched, but a non-null value of
        // any other type throws ClassCastException.
        val response = o as TabAgmResponse?
        val v = TabAgmFragment.DEFAULT_ID
        fragment.showContent(fragment.binding.footerLayout, fragment.binding.panel.loading)
        if (response != null) {
            // This is an exact, case-sensitive match, so a null or "success" status takes the
            // toast branch.
            if (response.status == "Success") {
                if (!response.dataCollection.isEmpty()) {
                    fragment.binding.recyclerView.isNestedScrollingEnabled = false
                    fragment.binding.recyclerView
                        .layoutManager = LinearLayoutManager(MyApplication.application)
                    fragment.binding.recyclerView.adapter = AgmTabAdapter(response.dataCollection, fragment.itemClickListener)

                    // The button is never hidden again here, so it stays visible after later empty
                    // or failed emissions.
                    fragment.binding.actionButton.visibility = View.VISIBLE
                }
            } else {
                val message = response.message

                Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                    .apply {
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
