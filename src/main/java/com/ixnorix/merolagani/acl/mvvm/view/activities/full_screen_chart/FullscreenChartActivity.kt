/*
 * Shows a web chart full screen in a WebView, taking its address from the "chartUrl" intent extra,
 * and swaps the chart for a no-internet text when no usable network is found. onCreate starts the
 * page load, sets visibility once from a one-time connectivity check, then gives the same show and
 * hide logic to a NetworkChangeReceiver registered for connectivity broadcasts. onDestroy
 * unregisters that receiver, so each registration made in onCreate is paired with exactly one
 * unregister per activity instance.
 */
package com.ixnorix.merolagani.acl.mvvm.view.activities.full_screen_chart

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView
import net.ixranix.NetworkChangeReceiver

class FullscreenChartActivity : MyBaseActivity() {
    lateinit var lollipopFixedWebView: LollipopFixedWebView
    lateinit var noInternet: TextView
    lateinit var mySetting: WebSettings
    /**
     * Created along with the activity, so the instance registered in onCreate is the same one
     * unregistered in onDestroy.
     */
    private val networkChangeReceiver = NetworkChangeReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "chartUrl" extra is required here, because a missing value makes the !! throw before
        // any view is set up.
        val url = intent.getStringExtra("chartUrl")!!
        setContentView(R.layout.activity_fullscreen_chart)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        lollipopFixedWebView = findViewById(R.id.fullscreen_content)!!
        noInternet = findViewById(R.id.tlt_txtNoInternet)!!
        mySetting = lollipopFixedWebView.getSettings()
        lollipopFixedWebView.setWebViewClient(object : WebViewClient() {
            // This fires for any failed request, but only a failed main page swaps the chart for
            // the no-internet text.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?,
                                         error: WebResourceError?) {
                // A null request also returns early, since only an explicit true passes this
                // check.
                if (request?.isForMainFrame != true) return
                lollipopFixedWebView.setVisibility(View.GONE)
                noInternet.setVisibility(View.VISIBLE)
                Log.d("testgfrr", "i am onReceivedError override")
            }
        })
        mySetting.setJavaScriptCanOpenWindowsAutomatically(true)
        mySetting.setDomStorageEnabled(true)
        mySetting.setJavaScriptEnabled(true)

        // The load starts before the connectivity check, so the page may already be loading when
        // the check below hides it.
        lollipopFixedWebView.loadUrl(url)

        val connectivityManager = (MyApplication.context.getSystemService(
                Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
        val isConnected: Boolean

        // On API 23 and later, a network counts as connected only if it has a Wi-Fi, cellular or
        // Ethernet transport. No active network, or null capabilities, gives false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val network: Network? = connectivityManager.getActiveNetwork()
            if (network != null) {
                val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
                isConnected = (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true)
            } else {
                isConnected = false
            }
        } else {
            // Before API 23 the older network type decides, and a null active network falls into
            // the else branch as not connected.
            val activeNetwork = connectivityManager.getActiveNetworkInfo()
            when (activeNetwork?.getType()) {
                ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET -> isConnected = true
                else -> isConnected = false
            }
        }
        // Show the chart only while a network is available
        when (isConnected) {
            true -> {
                noInternet.setVisibility(View.GONE)
                lollipopFixedWebView.setVisibility(View.VISIBLE)
            }
            false -> {
                noInternet.setVisibility(View.VISIBLE)
                lollipopFixedWebView.setVisibility(View.GONE)
            }
        }
        // Each later connectivity change shows or hides the chart the same way, reloading it
        // when it was hidden
        networkChangeReceiver.onConnected = {
            if (noInternet.visibility == View.VISIBLE) {
                // The page is reloaded only when the text is showing, meaning an error or a
                // disconnect hid the chart. A chart that is already visible keeps its current
                // page.
                lollipopFixedWebView.loadUrl(url)
            }
            noInternet.setVisibility(View.GONE)
            lollipopFixedWebView.setVisibility(View.VISIBLE)
        }
        networkChangeReceiver.onDisconnected = {
            noInternet.setVisibility(View.VISIBLE)
            lollipopFixedWebView.setVisibility(View.GONE)
        }
        // The receiver is registered only after both callbacks are assigned, so no broadcast can
        // arrive while they are still unset.
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        // Unregistering here keeps the receiver from calling into this activity's views after it
        // is destroyed.
        unregisterReceiver(networkChangeReceiver)
        super.onDestroy()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button behaves like back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
