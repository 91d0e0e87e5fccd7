/*
 * Fills the online training category list from a categories response, or shows a red error toast.
 * Each emission first shows the recycler view, hides the loading view and stops the swipe-refresh
 * spinner, so the screen leaves its loading state even for null or failed responses. A new
 * OnlineTrainingCategoryAdapter over dataCollection.data replaces the current one only when both
 * the outer and nested status equal "Success". On failure the list keeps whatever adapter it had
 * before.
 */
package app.onlinetraining

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.adapter.OnlineTrainingCategoryAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.OnlineShareCategoriesResponse

class ShareCategoriesObserver(
    private val fragment: OnlineStockTrainingFragment
) : Observer<OnlineShareCategoriesResponse> {

    override fun onChanged(response: OnlineShareCategoriesResponse?) {
        // This runs before the null check, so every emission ends the loading display.
        fragment.showContent(fragment.binding.recyclerView, fragment.binding.loadingState.loading)
        fragment.binding.swipeRefresh.isRefreshing = false
        response?.let {
            if (response.status == "Success") {
                // Both levels must report exactly "Success"; any other value, including a
                // different letter case, counts as failure.
                if (response.dataCollection.status == "Success") {
                    fragment.binding.recyclerView.adapter = OnlineTrainingCategoryAdapter(
                        response.dataCollection.data,
                        fragment.itemClickListener
                    )
                } else {
                    // The outer call succeeded, so the nested dataCollection message explains the
                    // failure.
                    val toast = Toast.makeText(MyApplication.application, response.dataCollection.message, Toast.LENGTH_LONG)
                    // Toast views can only be restyled below Android 11
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        toast.view?.apply {
                            setBackgroundColor(Color.RED)
                            setPadding(8, 8, 8, 8)
                        }
                        (toast.view?.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            } else {
                // The outer status failed, so its own message is shown and dataCollection is not
                // read.
                val toast = Toast.makeText(MyApplication.application, response.message, Toast.LENGTH_LONG)
                // Toast views can only be restyled below Android 11
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view?.apply {
                        setBackgroundColor(Color.RED)
                        setPadding(8, 8, 8, 8)
                    }
                    (toast.view?.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
