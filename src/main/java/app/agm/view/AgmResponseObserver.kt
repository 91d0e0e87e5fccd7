/*
 * Reacts to each AGM response by ending the fragment's loading state and then either filling the
 * fragment's RecyclerView or showing a toast. The owning AgmFragment supplies the binding, the
 * click listener and showContent, and this observer only reads them. A Success response with AGM
 * entries gets a fresh vertical list. A Success response with an empty list shows dataCollection's
 * msg, and any other status shows the top-level message.
 */
package app.agm.view

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.AgmAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.agm.AgmResponse

class AgmResponseObserver(private val owner: AgmFragment) : Observer<AgmResponse> {
    override fun onChanged(response: AgmResponse?) {
        val stockSymbol = AgmFragment.symbol
        val binding = owner.binding
        val recyclerView = binding.recyclerView
        val includeLoading = binding.panel
        val loadingState = includeLoading.loading
        // Runs before the null check, so the loading view is dismissed even when the response is
        // null and nothing else is shown.
        owner.showContent(recyclerView, loadingState)
        if (response != null) {
            val status = response.status
            // The match is exact and case-sensitive, so any other status, such as "success", takes
            // the error branch at the bottom.
            if (status == "Success") {
                val dataCollection = response.dataCollection
                val isEmpty = dataCollection.aGM.isEmpty()
                val dataCollection1 = response.dataCollection
                if (!isEmpty) {
                    val AGMList = dataCollection1.aGM
                    val listener = owner.agmClickListener
                    val binding = owner.binding
                    val recyclerView = binding.recyclerView
                    recyclerView.setHasFixedSize(true)
                    val binding2 = owner.binding
                    val recyclerView2 = binding2.recyclerView
                    recyclerView2.setLayoutManager(LinearLayoutManager(MyApplication.application))
                    val binding3  = owner.binding
                    val recyclerView3 = binding3.recyclerView
                    // A new adapter and layout manager are set on each success, so the list shows
                    // only the latest AGM entries and does not add them to earlier ones.
                    val recyclerViewAdapter = AgmAdapter(AGMList, listener)
                    recyclerView3.setAdapter(recyclerViewAdapter)
                } else {
                    val msg = dataCollection1.msg
                    val toast = Toast.makeText(MyApplication.application, msg, Toast.LENGTH_LONG)
                    // The red background, padding and white text are applied only below API 30.
                    // From API 30 on, the toast is shown with its default look.
                    if (Build.VERSION.SDK_INT < 30) {
                        toast.view?.setBackgroundColor(Color.RED);
                        toast.view?.setPadding(8, 8, 8, 8)
                        val toastTextView = toast.view?.findViewById<TextView>(android.R.id.message) as TextView
                        toastTextView.setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            } else {
                val message = response.message
                val toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                if (Build.VERSION.SDK_INT < 30) {
                    toast.view?.setBackgroundColor(Color.RED);
                    toast.view?.setPadding(8, 8, 8, 8)
                    val toastTextView = toast.view?.findViewById<TextView>(android.R.id.message) as TextView
                    toastTextView.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
