/*
 * Applies a live trading response to TabLiveTradingFragment. On "Success" it sets the action bar
 * subtitle from the first row's date, hands all rows to the index adapter and refreshes it, and
 * launches SaveLiveTradingJob in GlobalScope with the fragment and the response. It also dismisses
 * the shared loading dialog, but only when menuSelected is set. Any other status shows the
 * response message in a long toast, and a null response is ignored.
 */
package app.live.trading

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.live_trading.LiveTradingResponse
import app.portfolio.dialog.LoadingDialogManager
import kotlinx.coroutines.GlobalScope

@Suppress("UNCHECKED_CAST")
class LiveTradingObserver(private val fragment: TabLiveTradingFragment) : Observer<Any?> {
    override fun onChanged(o1: Any?) {
        val liveTradingResponse = o1 as LiveTradingResponse?
        if (liveTradingResponse != null) {
            if (liveTradingResponse.status == "Success") {
                // With null or empty data, firstOrNull yields null and the subtitle reads "As of
                // null".
                fragment.actionBar.subtitle = "As of " + liveTradingResponse.data?.firstOrNull()?.date
                fragment.indexAdapter?.items = liveTradingResponse.data
                fragment.indexAdapter?.notifyDataSetChanged()
                GlobalScope.launch(block = SaveLiveTradingJob(fragment, liveTradingResponse, null) as suspend CoroutineScope.() -> Unit)
                if (fragment.menuSelected) {
                    // IndexListObserver clears menuSelected, so an update that follows it leaves
                    // the dialog as it is.
                    LoadingDialogManager.dialog.dismiss()
                }
            } else {
                val message = liveTradingResponse.message.toString()
                val toast: Toast =
                    Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view?.setBackgroundColor(Color.RED)
                    toast.view?.setPadding(8, 8, 8, 8)
                    (toast.view?.findViewById<View>(android.R.id.message) as TextView)
                        .setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
