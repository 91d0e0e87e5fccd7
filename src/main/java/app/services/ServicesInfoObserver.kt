/*
 * Binds ServicesInfoFragment's services list. Every update stops both the loading view and the
 * swipe-refresh spinner before anything else. The data is then checked at two levels: the response
 * status string and the boolean status inside dataCollection. Only when both pass does a new
 * ServicesInfoAdapter, wired to the fragment's item click listener, replace the recycler view's
 * adapter. Each failure level toasts its own message.
 */
package app.services

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.adapter.ServicesInfoAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.services_info.ServicesInfoResponse

/**
 * Shows the user's services. A null update comes from a failed call, which showError has already
 * reported.
 */
class ServicesInfoObserver(private val fragment: ServicesInfoFragment) : Observer<ServicesInfoResponse> {
    override fun onChanged(locationList: ServicesInfoResponse?) {
        // Clearing both indicators ahead of the null return keeps the spinner from running on
        // after a failed call.
        fragment.showContent(fragment.binding.recyclerView, fragment.binding.loadingState.loading)
        fragment.binding.swipeRefresh.setRefreshing(false)
        if (locationList == null) return
        if (locationList.status == "Success") {
            if (locationList.dataCollection.status) {
                // Unlike ServiceTrainingObserver, no layout manager is set here, so one must
                // already be configured on the recycler view. An empty data list still replaces
                // the adapter, which empties the list.
                val adapter = ServicesInfoAdapter(locationList.dataCollection.data, fragment.itemClickListener)
                fragment.binding.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            } else {
                // An inner status of false shows the message carried inside dataCollection.
                val toast = Toast.makeText(
                    MyApplication.application, locationList.dataCollection.message,
                    Toast.LENGTH_LONG
                )
                // Error style: red background with white text
                if (Build.VERSION.SDK_INT < 30) {
                    val view = toast.view!!
                    view.setBackgroundColor(Color.RED)
                    view.setPadding(8, 8, 8, 8)
                    (view.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
            }
        } else {
            // When the outer status is not "Success", the message comes from the top-level
            // response.
            val toast = Toast.makeText(
                MyApplication.application, locationList.message,
                Toast.LENGTH_LONG
            )
            // Error style: red background with white text
            if (Build.VERSION.SDK_INT < 30) {
                val view = toast.view!!
                view.setBackgroundColor(Color.RED)
                view.setPadding(8, 8, 8, 8)
                (view.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
            }
            toast.show()
        }
    }

}
