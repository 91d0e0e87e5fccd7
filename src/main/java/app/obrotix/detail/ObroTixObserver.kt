/*
 * Keeps the floor-sheet screen in step with the latest ObroTix response. The panel replaces the
 * loading view first. Then a Success status with rows goes to the fragment, and any other non-null
 * response becomes a toast. The fragment owns both the stored rows and their display through
 * showObroTix.
 */
package app.obrotix.detail

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.floor_sheet.ObroTixResponse

/**
 * Handles each ObroTixResponse. It ends the loading state and hands non-empty data to the
 * fragment.
 */
class ObroTixObserver(private val owner: ObroTixFragment) : Observer<ObroTixResponse> {
    override fun onChanged(response: ObroTixResponse?) {
        val symbol = ObroTixFragment.symbol
        val binding = owner.binding
        val panel = binding.panel
        val includeLoading = binding.loadingState
        val loadingState = includeLoading.loading
        // Runs for every change, null included, so the loading view is cleared even when no data
        // arrives.
        owner.showContent(panel, loadingState)
        if (response != null) {
            val status = response.status
            // Only the exact string "Success" counts. Any other status, in any letter case, is
            // handled as an error and shown as a toast.
            if (status == "Success") {
                val dataCollection = response.dataCollection
                val isEmpty = dataCollection.isEmpty()

                if (!isEmpty) {
                    // Stored on the fragment before display, so allFloorSheets holds the last
                    // non-empty result. An empty result keeps the earlier one.
                    owner.allFloorSheets = response.dataCollection
                    owner.showObroTix(response.dataCollection)
                    }
            } else {
                val message = response.message
                val toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                // On API 30 and above the styling is skipped and the toast shows with its default
                // look.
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
