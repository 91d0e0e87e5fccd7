/*
 * Builds a payment page address from intent extras and stored preferences, loads it in a WebView,
 * and reacts to the addresses the page navigates to. onCreate picks one of three page paths by the
 * "payment_type" extra and sets the title. It then loads the address with the WebView hidden until
 * a page finishes. During navigation, response pages are handed to an async task. Addresses
 * containing "mobile" either start an OTP login through the view model's apiService or, for a
 * logged-in user, return to MainActivity. Addresses containing "screen=app" also return to
 * MainActivity, and the login outcome arrives through the loginResult observer.
 */
package com.ixnorix.merolagani.acl.mvvm.view.activities.ncell_smart_gateway_payment

import app.gateway.login.LoginViewModel as NcellPaymentSmartGatewayPageViewModel
import app.gateway.login.EmptyAction
import app.gateway.login.GatewayWebLoader
import app.gateway.login.LoginCallback
import app.gateway.login.NcellPaymentLoginObserver
import app.gateway.login.PageLayoutLoader

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.network.executeAsyncTask
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity
import app.util.PreferenceStore as PreferenceHelper
import app.ui.binding.WebProgressBinding as ActivityNcellPaymentSmartGatewayBinding
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import org.jsoup.nodes.Document
import kotlin.jvm.internal.Ref

class NcellPaymentSmartGatewayPage : MyBaseActivity() {
    companion object {
        /**
         * Clears the whole task and starts MainActivity as a new task, then finishes this page so
         * that back cannot return to it.
         */
        fun navigateToMain(page: NcellPaymentSmartGatewayPage) {
            Intent(page.applicationContext, MainActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                page.startActivity(it)
                page.finish()
            }
        }
    }

    /**
     * Every branch in onCreate assigns this before loadUrl reads it, so later reads in this class
     * find it set.
     */
    lateinit var finalNcellUrl: String
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes. The lazy delegate defers the lookup until first use.
     */
    private val pageViewModel by lazy {
        ViewModelProvider(this).get(NcellPaymentSmartGatewayPageViewModel::class.java)
    }

    /**
     * Inflated without a parent; its root becomes the content view in onCreate.
     */
    val binding: ActivityNcellPaymentSmartGatewayBinding by lazy {
        ActivityNcellPaymentSmartGatewayBinding.inflate(layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        Log.d("NcellPaymentPage", "onCreate: "+intent.getStringExtra("payment_type"))
        // The first two branches differ only in page path and title, and both add the stored
        // mobile number and isMobilePayment=1. The fallback adds neither of those and has a
        // different default host.
        if (intent.getStringExtra("payment_type") == "ncell") {
            // Values are appended as they are, and a missing string extra becomes the text "null".
            // With sid 5, period 3, no stored number and user 42 this gives
            // "...?sid=5&pkg=3&mobileNumber=&isMobilePayment=1&userid=42".
            // The setting api.baseUrl points the payment pages at another server (a stand-in on this machine).
            finalNcellUrl = StringBuilder(System.getProperty("api.baseUrl", "https://services.stockportal.example/") + "NcellPaymentRegistration.aspx/?sid=")
                .append(intent.getStringExtra("service_type_id"))
                .append("&pkg=")
                .append(intent.getIntExtra("servicePeriodId", 0))
                .append("&mobileNumber=")
                .append(PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("mobileNumber", ""))
                .append("&isMobilePayment=1&userid=")
                .append(PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(MyApplication.context)).getInt("userID", 0))
                .toString()
            supportActionBar?.apply {
                setTitle("Ncell Payment ")
            }

        } else if (intent.getStringExtra("payment_type") == "ntc") {
            // Same query shape as the branch above, with the "ntc" page path.
            finalNcellUrl = StringBuilder(System.getProperty("api.baseUrl", "https://services.stockportal.example/") + "ntcapppayment.aspx/?sid=")
                .append(intent.getStringExtra("service_type_id"))
                .append("&pkg=")
                .append(intent.getIntExtra("servicePeriodId", 0))
                .append("&mobileNumber=")
                .append(PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("mobileNumber", ""))
                .append("&isMobilePayment=1&userid=")
                .append(PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(MyApplication.context)).getInt("userID", 0))
                .toString()
            supportActionBar?.apply {
                setTitle("NTC Payment")
            }

        } else {

            // Any other payment_type lands here, including a missing extra, because null equals
            // neither string.
            finalNcellUrl = StringBuilder(System.getProperty("api.baseUrl", "https://stockportal.example/") + "SmartgatewayAppPayment.aspx/?sid=")
                .append(intent.getStringExtra("service_type_id"))
                .append("&pkg=")
                .append(intent.getIntExtra("servicePeriodId", 0))
                .append("&userid=")
                .append(PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(MyApplication.context)).getInt("userID", 0))
                .toString()
            supportActionBar?.apply {
                setTitle("Smart Gateway")

            }
        }
        // The payment pages need scripts, DOM storage and images turned on to work in the WebView.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
        }


        binding.webView.apply {
            // Rendering uses a software layer instead of hardware acceleration for this WebView.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // The WebView starts hidden and the progress bar stays visible until onPageFinished
            // swaps them.
            visibility = View.GONE
            webChromeClient = NcellPaymentChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    Log.d("NcellPaymentPage", "onPageStarted: " + url)

                    // Response pages are spotted by a case-sensitive substring in the address. The
                    // callback returns at once while the WebView keeps loading the page.
                    if (url!!.contains("NcellPaymentResponse") || url.contains("smartgatewayresponse")) {
                        // A fresh holder is made for each response page, and the same holder and
                        // url go to both PageLayoutLoader and GatewayWebLoader, so those two steps
                        // share one Document slot.
                        val pageResult = Ref.ObjectRef<Document?>()
                        lifecycleScope.executeAsyncTask(
                            EmptyAction.INSTANCE as () -> Unit,
                            PageLayoutLoader(pageResult, url),
                            GatewayWebLoader(this@NcellPaymentSmartGatewayPage, pageResult, url) as (Any?) -> Unit
                        )
                    }
                }
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs for every finished page. After a "mobile" address hides the WebView,
                    // the next finished page shows it again.
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                }
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // A plain substring test, so "mobile" anywhere in the address, path or query,
                    // enters this branch.
                    if (url!!.contains("mobile")) {

                        binding.progressBar.visibility = View.VISIBLE
                        binding.webView.visibility = View.GONE
                        //User is not logged in, then
                        if (!this@NcellPaymentSmartGatewayPage.isLoggedIn()) {
                            // For an address ending "?mobile=98&otp=123", the text after "mobile"
                            // is "=98&otp=123". Splitting that on "=" gives "", "98&otp" and
                            // "123", which is size 3, so mobNumber is "98" and otp is "123". Any
                            // other number of "=" signs skips the login.
                            val tempUrl = url.split("mobile").toTypedArray()
                            if (tempUrl[1] != null && tempUrl[1].isNotEmpty()) {
                                val array = tempUrl[1].split("=").toTypedArray()
                                if (array.size == 3) {
                                    val mobNumber = array[1].replace("&otp", "")
                                    val otp = array[2]
                                    //Login task start
                                    // First non-loopback IPv4 address of the device, or null
                                    var hostAddress: String? = null
                                    try {
                                        val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                                        // The labelled break ends both loops at the first match. A
                                        // SocketException leaves hostAddress null, and that null
                                        // is still passed to getUserData.
                                        loop@ while (en.hasMoreElements()) {
                                            val intf: NetworkInterface = en.nextElement()
                                            val enumIpAddr: Enumeration<InetAddress> = intf.inetAddresses
                                            while (enumIpAddr.hasMoreElements()) {
                                                val inetAddress: InetAddress = enumIpAddr.nextElement()
                                                if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                                    hostAddress = inetAddress.hostAddress
                                                    break@loop
                                                }
                                            }
                                        }
                                    } catch (e: SocketException) {
                                        e.printStackTrace()
                                    }
                                    // The request sends the address, ANDROID_ID, the stored token
                                    // and userID, and the parsed number and OTP. LoginCallback is
                                    // built around the view model, which owns loginResult.
                                    pageViewModel.apiService.getUserData(
                                        hostAddress,
                                        Settings.Secure.getString(
                                            MyApplication.context.contentResolver,
                                            Settings.Secure.ANDROID_ID
                                        ),
                                        PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                            .getString("token", ""),
                                        PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                            .getInt("userID", 0),
                                        mobNumber,
                                        otp
                                    ).enqueue(
                                        LoginCallback(
                                            pageViewModel
                                        )
                                    )
                                    // The observer is added only if none exists, so repeated
                                    // "mobile" addresses do not stack observers. It is tied to
                                    // this activity's lifecycle.
                                    if (!pageViewModel.loginResult.hasObservers()) {
                                        pageViewModel.loginResult.observe(
                                            this@NcellPaymentSmartGatewayPage,
                                            NcellPaymentLoginObserver(this@NcellPaymentSmartGatewayPage)
                                        )
                                    }
                                }
                            }
                            //Login task end
                        } else {
                            // An already logged-in user goes straight to MainActivity without a
                            // login call.
                            navigateToMain(this@NcellPaymentSmartGatewayPage)
                        }
                    } else if (url.contains("screen=app")) {
                        navigateToMain(this@NcellPaymentSmartGatewayPage)
                    }
                    // The default WebViewClient result is false, so the WebView still loads every
                    // address itself after the side effects above.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
            loadUrl(finalNcellUrl)
            Log.d("test", "link $finalNcellUrl")
        }

    }

    class NcellPaymentChromeClient : WebChromeClient() {
    }

    override fun onBackPressed() {
        // With one fragment entry the page finishes instead of popping to an empty stack. More
        // than one pops a single entry, and none falls back to the default back handling.
        val count = supportFragmentManager.backStackEntryCount
        when {
            count == 1 -> finish()
            count > 1 -> supportFragmentManager.popBackStack()
            else -> super.onBackPressed()
        }
    }

    var initialized: Boolean = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button goes through onBackPressed, so it follows the same back stack rules.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
