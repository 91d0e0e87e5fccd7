/*
 * Fills a ServiceFragment's service-training list from each ServiceInfoResponse the LiveData
 * emits. Every update first swaps the fragment's loading indicator for the item list. When the
 * status is "Success" and the collection has items, it builds a new adapter wired to the
 * fragment's two click listeners and installs it with a fresh layout manager and animator. Any
 * other status shows the server message as a long toast.
 */
package app.home.tabs.service

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.ServiceTrainingAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.service_training.ServiceInfoResponse

class ServiceTrainingObserver(
    private val fragment: ServiceFragment
) : Observer<ServiceInfoResponse> {
    override fun onChanged(serviceTrainingList: ServiceInfoResponse?) {
        // This runs before the null check, so loading ends even for a null or failed update.
        fragment.showContent(fragment.binding.itemList, fragment.binding.includedHeader.loading)
        serviceTrainingList?.let {
            if(it.status == "Success") {
                // A successful but empty collection leaves the previously set adapter, if any, in
                // place and shows no message.
                if (it.dataCollection.isNotEmpty()) {
                    val adapter = ServiceTrainingAdapter(
                        serviceTrainingList.dataCollection,
                        fragment.itemClickListener,
                        fragment.serviceClickListener
                    )
                    // Each non-empty update replaces the layout manager, animator and adapter
                    // outright rather than updating the existing ones.
                    fragment.binding.itemList.layoutManager = LinearLayoutManager(MyApplication.application)
                    fragment.binding.itemList.itemAnimator = DefaultItemAnimator()
                    fragment.binding.itemList.adapter = adapter
                    adapter.notifyDataSetChanged()
                }
            }
            else {
                // The same toast is built at every API level; only below API 30 is its view
                // restyled, otherwise it appears with the default look.
                val toast = Toast.makeText(
                    MyApplication.application, serviceTrainingList.message,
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

}
