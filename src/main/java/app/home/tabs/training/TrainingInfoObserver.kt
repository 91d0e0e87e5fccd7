/*
 * Shows training entries when a training-info response arrives. Each call first stops the
 * pull-to-refresh spinner and swaps the loading view for the list. Then, only for a status of
 * exactly "Success", it builds a new adapter over the response's data collection with the
 * fragment's item click listener. Any other status shows the response message as a toast. A null
 * response just ends the loading state and leaves the list as it was.
 */
package app.home.tabs.training

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.TrainingCollectionAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.training_info.TrainingInfoResponse

class TrainingInfoObserver(private val fragment: TrainingFragment): Observer<TrainingInfoResponse?> {
    private val binding get() = fragment.binding

    override fun onChanged(response: TrainingInfoResponse?) {

        // Placed before the null check, so the spinner stops even when the response is null.
        binding.refreshLayout.isRefreshing = false
        fragment.showContent(binding.recyclerView, binding.includedHeader.loading)

        response?.let {
            if (it.status == "Success") {
                val adapter = TrainingCollectionAdapter(
                    it.dataCollection,
                    fragment.itemClickListener
                )
                binding.recyclerView.layoutManager = LinearLayoutManager(MyApplication.application)
                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            } else {
                val toast = Toast.makeText(MyApplication.application, it.message, Toast.LENGTH_LONG)
                // The red tint and white text are applied only below Android 11.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view?.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    toast.view?.setPadding(8, 8, 8, 8)
                    val text = toast.view?.findViewById<TextView>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }

}
