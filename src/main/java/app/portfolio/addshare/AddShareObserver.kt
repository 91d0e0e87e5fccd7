/*
 * Handles the result of adding or editing a share. It closes the loading dialog, shows the
 * response message, and on success navigates away. An edit signals its caller through the callback
 * with "onBackPressed". A new entry asks the parent PortfolioFragment to show its list.
 */
package app.portfolio.addshare

import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import app.portfolio.dialog.LoadingDialogManager
import com.ixnorix.merolagani.acl.mvvm.model.add_share.AddShareResponse
import app.portfolio.ui.PortfolioFragment as FragmentPortfolio

class AddShareObserver(private val fragment: AddShareFragment) : Observer<AddShareResponse> {
    override fun onChanged(response: AddShareResponse?) {
        // The dialog is dismissed before the null check, so it closes even when no response
        // arrives.
        LoadingDialogManager.dialog.dismiss()
        response?.let {
            // The message is toasted whatever the status, on success and on failure alike.
            Toast.makeText(MyApplication.appContext, it.message, Toast.LENGTH_LONG).show()
            if (it.status == "Success") {
                if (fragment.isEditing) {
                    // If callback is null, an edit that succeeded shows the toast but navigates
                    // nowhere.
                    fragment.callback?.accept("onBackPressed")
                } else {
                    (fragment.parentFragment as FragmentPortfolio).showListFragment()
                }
            }
        }
    }
}
