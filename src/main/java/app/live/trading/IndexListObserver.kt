/*
 * Handles a new index list for TabLiveTradingFragment. The first entry's indexId becomes the
 * fragment's selectedIndexId and menuSelected is cleared, and then the fragment is told to
 * refreshMarketData and after that to observeIndexData. An empty list leaves the fragment
 * untouched. The device's connection state is also read from ConnectivityManager, using the
 * network-capabilities call on API 23 and later and the older network-info call below that.
 */
package app.live.trading

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.IndexItem

class IndexListObserver(private val fragment: TabLiveTradingFragment) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST") override fun onChanged(o: Any?) {
        // The cast is unchecked, so anything that is not a list, including null, fails here, while
        // the element type is checked only when an item is read.
        val indexItems = o as List<IndexItem?>
        if (indexItems.isNotEmpty()) {
            indexItems[0]?.name.toString()
            // If the first item is null this becomes the text "null", because Kotlin's toString on
            // a null receiver returns that string.
            fragment.selectedIndexId = indexItems[0]?.indexId.toString()
            val cm =
                MyApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The connection state is worked out here but not used any further
            val isConnected: Boolean
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
                    isConnected =
                        networkCapabilities != null && (networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                }
            } else {
                val networkInfo = cm.activeNetworkInfo
                if (networkInfo != null) {
                    @Suppress("DEPRECATION") val type = networkInfo.type
                    isConnected =
                        type == ConnectivityManager.TYPE_ETHERNET || type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_MOBILE
                }
            }
            // With menuSelected false, LiveTradingObserver skips dismissing the loading dialog on
            // its next successful response.
            fragment.menuSelected = false
            fragment.refreshMarketData()
            fragment.observeIndexData()
        }
    }
}
