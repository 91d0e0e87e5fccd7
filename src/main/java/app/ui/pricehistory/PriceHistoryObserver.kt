/*
 * Updates the price-history screen from each response. It swaps the loading view under
 * binding.toolbar for the header layout, makes the button layout visible, and then hands non-empty
 * Success data to the fragment. Storing the data in dataList and drawing it with populateList are
 * left to PriceHistoryFragment. Errors appear as a toast with the response message.
 */
package app.ui.pricehistory

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.price_history.PriceHistoryResponse

class PriceHistoryObserver(private val owner: PriceHistoryFragment) : Observer<PriceHistoryResponse> {
    override fun onChanged(response: PriceHistoryResponse?) {
        val symbol = PriceHistoryFragment.symbol
        val binding = owner.binding
        val panel = binding.headerLayout
        val includeLoading = binding.toolbar
        val loadingState = includeLoading.loading
        // Done before the null check, so the header replaces the loading view on every change.
        owner.showContent(panel, loadingState)
        val binding1 = owner.binding
        val buttonLayout = binding1.buttonLayout
        // The buttons are shown even when the response is null, failed or empty, not only after
        // data arrives.
        buttonLayout.setVisibility(View.VISIBLE)
        if (response != null) {
            val status = response.status
            if (status == "Success") {
                val dataCollection = response.dataCollection
                val isEmpty = dataCollection.isEmpty()

                if (!isEmpty) {
                    // Kept on the fragment before populating, so dataList holds the last
                    // non-empty result. An empty result leaves it unchanged.
                    owner.dataList = response.dataCollection
                    owner.populateList(response.dataCollection)
                    }
            } else {
                val message = response.message
                val toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                // Only below API 30 is the toast given a red background, padding and white text.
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
