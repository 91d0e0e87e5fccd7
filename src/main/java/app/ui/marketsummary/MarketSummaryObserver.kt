/*
 * Fills the market-summary fragment's header from the first entry of a successful response.
 * Turnover, capitalisation, traded scripts, shares and transactions go into text views, and the
 * date goes into the action bar subtitle. Any other status shows the response message as a toast,
 * styled red where the platform allows it.
 */
package app.ui.marketsummary

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.market_summary.MarketSummaryResponse

class MarketSummaryObserver(val owner: MarketSummaryFragment) : Observer<Any> {
    override fun onChanged(value: Any?) {
        // Each emission must be a MarketSummaryResponse or null, or the cast throws.
        value as MarketSummaryResponse?
        owner.binding.refreshLayout.isRefreshing = false
        // The refresh spinner has already been stopped at this point, for every emission including
        // null, so it never stays running once a result arrives.
        value?.run{
            if (status == "Success") {
                // Only the first entry is read; an empty list keeps the values already shown.
                if (dataCollection.isNotEmpty()) {
                    dataCollection[0].run{
                        owner.binding.totalText.text  = TotalTurnover
                        owner.binding.amountText.text = FloatedMarketCapitalization
                        owner.binding.emptyText.text  = TotalScriptsTraded
                        owner.binding.dateText.text   = Tradeshares
                        owner.binding.statusText.text = TotalMarketCapitalization
                        owner.binding.headerText.text = TotalTransactions
                        owner.actionBar.subtitle = "As of $AsofDate"
                    }
                }
            } else {
                val toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                // Below API 30 the toast's view can still be styled; from Android 11 it is shown
                // plain.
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
