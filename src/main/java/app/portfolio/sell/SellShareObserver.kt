/*
 * Handles the result of a sell request. It dismisses the loading dialog on every emission, then
 * shows the response message as a toast. On "Success" it asks the parent PortfolioFragment to show
 * its list.
 */
package app.portfolio.sell

import android.widget.Toast
import androidx.lifecycle.Observer
import app.portfolio.dialog.LoadingDialogManager
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse
import app.portfolio.ui.PortfolioFragment as FragmentPortfolio

class SellShareObserver(private val fragment: SellShareFragment) : Observer<Any> {
    override fun onChanged(data: Any?) {
        val response = data as SellShareResponse?
        LoadingDialogManager.INSTANCE.run {
            // This runs before the null check, so a null response still closes the dialog.
            LoadingDialogManager.dismissDialog()
        }
        response?.let {
            Toast.makeText(MyApplication.application, it.message, Toast.LENGTH_LONG).show()
            // The cast requires the parent fragment to be a PortfolioFragment and throws
            // otherwise.
            if (it.status == "Success") {
                (fragment.parentFragment as FragmentPortfolio).showListFragment()
            }
        }
    }
}
