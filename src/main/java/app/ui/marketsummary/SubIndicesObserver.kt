/*
 * Shows the indices and sub-indices list of a successful response in the market-summary
 * RecyclerView, or the response message as a toast otherwise. owner.showContent is called before
 * the response is examined, so the fragment leaves its loading state whatever the outcome.
 */
package app.ui.marketsummary

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.IndicesAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.market_sumary_list.BindIdnicesSubIndicesResponse

class SubIndicesObserver(val owner: MarketSummaryFragment) : Observer<Any> {
    override fun onChanged(value: Any?) {
        // Each emission must be a BindIdnicesSubIndicesResponse or null, or the cast throws.
        value as BindIdnicesSubIndicesResponse?
        owner.showContent(owner.binding.emptyView, owner.binding.includedState.loading)
        // showContent has already run at this point, even for a null or failed response.
        value?.run {
            if (status == "Success") {
                if (dataCollection.isNotEmpty()){
                    owner.binding.recyclerView.run{
                        // A new layout manager and adapter are set on each successful emission,
                        // which replaces the earlier list instead of updating it.
                        layoutManager = LinearLayoutManager(MyApplication.application)
                        val indicesAdapter = IndicesAdapter(dataCollection)
                        adapter = indicesAdapter
                        indicesAdapter.notifyDataSetChanged()
                        // With nested scrolling off, the list leaves scrolling to the enclosing
                        // scroll container.
                        isNestedScrollingEnabled = false
                    }
                }
            } else {
                val toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                // The red and white styling applies only below API 30.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    val toastView = toast.view!!
                    toastView.setBackgroundColor(Color.RED)
                    toastView.setPadding(8, 8, 8, 8)
                    (toastView.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
