/*
 * Handles a live index graph response for TabLiveTradingFragment on two levels: both the outer
 * status and the status inside dataCollection must be "Success" before anything is bound. On
 * success the index summary goes to the fragment, and SaveIndexGraphJob is launched with the
 * fragment and the whole response. An inner failure shows the server's own message in a long
 * toast, and an outer failure shows the app's error_response string. A null response or a missing
 * dataCollection does nothing.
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
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.LiveIndexGraphResponse
import kotlinx.coroutines.GlobalScope

@Suppress("UNCHECKED_CAST")
class LiveIndexGraphObserver(private val fragment: TabLiveTradingFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val liveIndexGraphResponse = o as LiveIndexGraphResponse?
        if (liveIndexGraphResponse != null) {
            val toast: Toast
            if (liveIndexGraphResponse.status == "Success") {
                if (liveIndexGraphResponse.dataCollection == null) {
                    return
                }
                if (liveIndexGraphResponse.dataCollection!!.status == "Success") {
                    liveIndexGraphResponse.dataCollection!!.data?.indexGraph
                    // indexSummary is null when data is null, and it is passed to bindIndexSummary
                    // as is.
                    fragment.bindIndexSummary(liveIndexGraphResponse.dataCollection!!.data?.indexSummary)
                    // Launched in GlobalScope, so the job is not tied to the fragment's lifecycle
                    // and is not cancelled when the fragment goes away.
                    GlobalScope.launch(block = SaveIndexGraphJob(fragment, liveIndexGraphResponse, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    val message = liveIndexGraphResponse.dataCollection!!.message.toString()
                    toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                    // The red background and white text are applied only below Android 11 (API
                    // 30), because from then on text toasts no longer expose a view to restyle.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        toast.view?.setBackgroundColor(Color.RED)
                        toast.view?.setPadding(8, 8, 8, 8)
                        (toast.view?.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            } else {
                val message = fragment.getString(R.string.error_response)
                toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view?.setBackgroundColor(Color.RED)
                    toast.view?.setPadding(8, 8, 8, 8)
                    (toast.view?.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
