/*
 * Reacts to a holding/profile response by ending the loading state, then either filling the
 * fragment's recycler list or showing an error toast. Both the outer status and the inner
 * dataCollection status must equal "Success" for the list to be built. The adapter is given the
 * data along with the fragment's stock and detail click listeners. The fragment's binding must be
 * available whenever an emission arrives, because every path reads it.
 */
package app.company.details

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import app.ui.adapter.HoldingAdapter
import com.ixnorix.merolagani.acl.mvvm.model.holding.ShowMyProfileResponse

class MyProfileObserver(private val fragment: HoldingFragment) :
    Observer<ShowMyProfileResponse?> {
    override fun onChanged(response: ShowMyProfileResponse?) {
        // This runs before the null check, so even a null emission swaps the loading view for the
        // content.
        fragment.showContent(fragment.binding.contentLayout, fragment.binding.loadingView.loading)
        response?.let {
            // The string comparison is exact and case-sensitive, so any other status, such as
            // "success", takes the error branch.
            when (it.status) {
                "Success" -> {
                    when (it.dataCollection.status) {
                        "Success" -> {
                            val adapter =
                                HoldingAdapter(
                                    it.dataCollection.data,
                                    fragment.stockClickListener,
                                    fragment.detailClickListener
                                )
                            // Each successful emission replaces the previous adapter with a new
                            // one built from the latest data.
                            fragment.binding.recyclerView.adapter = adapter
                            // The divider only becomes visible here; the error branches never hide
                            // it again.
                            fragment.binding.divider.visibility = View.VISIBLE
                            adapter.notifyDataSetChanged()
                        }
                        else -> {
                            // An inner failure shows dataCollection.message, not the outer
                            // message.
                            val toast = Toast.makeText(MyApplication.appContext, it.dataCollection.message, Toast.LENGTH_LONG)
                            // Red toast with white text below API 30
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                // Below API 30 the toast's own view is restyled; the !! throws if
                                // the toast carries no view.
                                val toastView = toast.view!!
                                toastView.setBackgroundColor(Color.RED)
                                toastView.setPadding(8, 8, 8, 8)
                                (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                            }
                            toast.show()
                        }
                    }
                }
                else -> {
                    // An outer failure shows the top-level message, and the inner dataCollection
                    // is never read.
                    val toast = Toast.makeText(MyApplication.appContext, it.message, Toast.LENGTH_LONG)
                    // Red toast with white text below API 30
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        val toastView = toast.view!!
                        toastView.setBackgroundColor(Color.RED)
                        toastView.setPadding(8, 8, 8, 8)
                        (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            }
        }
    }
}
