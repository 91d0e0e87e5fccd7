/*
 * Shows a live market screen made of three parts: a list of live trading rows, a chart page in a
 * WebView, and a horizontal row of summary cards for one index. Once the activity is created, the
 * database, list adapter, WebView and swipe-to-refresh are set up. From then on, LiveData queries
 * on the database feed the list and the options menu through observer objects. Picking an index
 * title in the menu stores that index's id, sends a live trading request through the view model,
 * and switches to the online or offline index source. bindIndexSummary turns one IndexSummary into
 * cards, and indexTrenx picks each card's trend label.
 */
package app.live.trading

import app.live.trading.LiveTradingViewModel as TabLiveTradingViewModel

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.SeekBar

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.portfolio.dialog.LoadingDialogManager
import app.service.expiry.observer.MyBaseFragment
import app.ui.adapter.LiveTradingAdapter
import app.ui.adapter.MarketIndexAdapter
import app.callbacks.StringCallback
import app.ui.binding.CollapsingWebBinding

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase
import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.IndexSummary
import com.ixnorix.merolagani.acl.mvvm.view.activities.full_screen_chart.FullscreenChartActivity

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

class TabLiveTradingFragment : MyBaseFragment(), SeekBar.OnSeekBarChangeListener,OnChartValueSelectedListener {

    lateinit var binding: CollapsingWebBinding
    /**
     * onOptionsItemSelected sets this to true; while it is true, refreshMarketData shows the
     * loading dialog before sending its request.
     */
    var menuSelected = false

    /**
     * Assigned in onActivityCreated; observeIndexData and onCreateOptionsMenu read it, so calling
     * them before that point throws an uninitialized-property error.
     */
    lateinit var db: MyDatabase
    var indexAdapter: LiveTradingAdapter? = null

    /**
     * Created on first use and scoped to this fragment, so the request callback and the observer
     * share one view model for the fragment's lifetime.
     */
    val liveTradingViewModel by lazy { ViewModelProvider(this).get(TabLiveTradingViewModel::class.java) }
    /**
     * Stays empty until a menu pick, then holds the picked index's id as text, e.g. id 58 becomes
     * "58".
     */
    var selectedIndexId = ""
    /**
     * Keeps the LiveData that is being observed right now, so the next call can detach it before
     * attaching a new source.
     */
    private var indexData: LiveData<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CollapsingWebBinding.inflate (inflater, container, false)
        val view = binding.root
        return view
    }

    fun observeIndexData() {
        //check if internet  is available
        val cm = MyApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isOnline = true
        // API 23 and above read the active network's capabilities; older versions fall back to the
        // legacy network type. In both cases only Wi-Fi, cellular or Ethernet counts as online.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = cm.activeNetwork
            isOnline = nw != null && run {
                // A network with no capability data is treated as offline.
                val actNw = cm.getNetworkCapabilities(nw) ?: return@run false
                when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        } else {
            val networkInfo = cm.activeNetworkInfo
            isOnline = networkInfo != null && networkInfo.type.run {
                this == ConnectivityManager.TYPE_MOBILE ||
                        this == ConnectivityManager.TYPE_WIFI ||
                        this == ConnectivityManager.TYPE_ETHERNET
            }
        }

        // Detaching the previous source first means repeated menu picks do not pile up observers
        // that would all fire on the same change.
        indexData?.removeObservers(viewLifecycleOwner)
        if (isOnline) {
            binding.titleText.visibility = View.GONE  // Hide the offline message
            binding.webView.visibility = View.VISIBLE // Show the chart
            // Online mode observes the ordered index items, and the chart stays visible.
            indexData = db.dashboardDao().getIndexItemsOrdered().also { it.observe(viewLifecycleOwner, IndexFetchObserver(this)) }
        } else {
            binding.titleText.visibility = View.VISIBLE // Show message
            binding.webView.visibility = View.GONE     // Hide webview
             // Offline mode hides the chart and instead observes the stored index graph rows
             // through a different observer.
             indexData = db.liveIndexGraphDao().getIndexGraphItems().also { it.observe(viewLifecycleOwner, OfflineIndexListObserver(this)) }


        }
    }
    fun refreshMarketData(){
        // The dialog is shown only after a menu pick, so a plain swipe refresh relies on the
        // refresh spinner instead.
        if (menuSelected)
            LoadingDialogManager.showDialog(childFragmentManager)
        // First non-loopback IPv4 address of this device, or null
        val hostAddress = try {
            // If the interface list cannot be read, the address falls back to null, and the
            // request is still sent with a null host.
            NetworkInterface.getNetworkInterfaces()
                .toList()
                .flatMap { intf -> intf.inetAddresses.toList() }
                .find { !it.isLoopbackAddress && it is Inet4Address }
                ?.hostAddress
        } catch (e: SocketException) {
            e.printStackTrace()
            null
        }
        // Besides the address, the request sends the device's secure Android id, the stored token
        // (empty if absent) and the stored user id (0 if absent).
        liveTradingViewModel.apiService.getLiveTrading(
            hostAddress,
            Settings.Secure.getString(
                MyApplication.context.contentResolver,
                Settings.Secure.ANDROID_ID
            ),
            PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString(
                "token",""
            ),
            PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt(
                "userID",0)).enqueue(LiveTradingCallback(liveTradingViewModel))
        // Removing before observing keeps one LiveTradingObserver, even when this method runs many
        // times.
        liveTradingViewModel.liveTradingData.removeObservers(viewLifecycleOwner)
        liveTradingViewModel.liveTradingData.observe(viewLifecycleOwner,LiveTradingObserver(this))
    }

    fun bindIndexSummary(indexSummary: IndexSummary?) {
        // The card area is shown even when the summary is null; in that case the only other effect
        // is stopping the refresh spinner.
        binding.coordinatorLayout.visibility = View.VISIBLE

        if (indexSummary != null) {
            // The setting api.baseUrl points the chart page at another server (a stand-in on this
            // machine).
            binding.webView.loadUrl("${System.getProperty("api.baseUrl", "https://market.example/")}stockchart.aspx?symbol=${indexSummary.indexName}")

            // 1. Initialize the Adapter
            val adapter = MarketIndexAdapter()

            // 2. Prepare your data list
            val gridData = mutableListOf<MarketIndexAdapter.IndexItem2>()

            // 3. Populate the data from your indexSummary object

            // Main Index Card
            gridData.add(
                MarketIndexAdapter.IndexItem2(
                    "${indexSummary.indexName} Index",
                    "${indexSummary.absoluteChange} ${indexSummary.percentageChange} %",
                    indexTrenx(indexSummary.percentageChange.toString())
                )
            )

            // Index point shown separately by the adapter
            adapter.nepsValue = "(${indexSummary.indexPoint})"

            // Turnover Card
            gridData.add(MarketIndexAdapter.IndexItem2("TURNOVER", "${indexSummary.turnOver}", "black"))

            // Market Breadth Card
            gridData.add(
                MarketIndexAdapter.IndexItem2(
                    "ADVANCES",
                    "${indexSummary.advances}",
                    indexTrenx(indexSummary.advances.toString()))
            )
            // Declines are always labelled NEGATIVE and unchanged counts always CONSTANT, whatever
            // their values. Advances go through indexTrenx, so 12 advances gives POSITIVE and 0
            // gives CONSTANT.
            gridData.add(MarketIndexAdapter.IndexItem2("DECLINES", "${indexSummary.declines}", "NEGATIVE"))
            gridData.add(MarketIndexAdapter.IndexItem2("NO CHANGE", "${indexSummary.noChange}", "CONSTANT"))

            // 4. Setup RecyclerView
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Each call builds a new adapter and layout manager, replacing whatever the grid
            // showed before.
            binding.gridView.layoutManager = layoutManager
            binding.gridView.adapter = adapter

            // 5. Send data to the adapter
            adapter.data = gridData
            adapter.notifyDataSetChanged()
        }

        // Turn off the swipe-to-refresh spinner so it stops spinning
        binding.refreshLayout.isRefreshing = false


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The setup below must run here rather than in onCreateView, because observers are bound
        // to viewLifecycleOwner and the other methods need db.
        db = MyDatabase.getDatabase()

        // The adapter starts empty, and row clicks pass the row's symbol to itemClickListener.
        indexAdapter = LiveTradingAdapter(ArrayList(), itemClickListener)
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.itemAnimator = DefaultItemAnimator()
        binding.listView.adapter = indexAdapter

        setHasOptionsMenu(true)
        binding.webView.webChromeClient = WebChromeClient()
        val webSettings = binding.webView.settings
        // JavaScript and DOM storage are enabled so the chart page can run its scripts.
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true

        // Links asking for fullscreen open in their own activity; no link loads inside this view
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true for every URL keeps the WebView on the page it loaded; a URL
            // containing fullscreen=1 also starts FullscreenChartActivity with the URL as the
            // chartUrl extra.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("fullscreen=1")) {
                    val intent = Intent(MyApplication.context, FullscreenChartActivity::class.java)
                    intent.putExtra("chartUrl", url)
                    startActivity(intent)
                }
                return true
            }
        }

       binding.refreshLayout.setOnRefreshListener(RefreshListener(this))

        // Observe index list
        db.dashboardDao().getIndexItemsOrdered().observe(viewLifecycleOwner, IndexListObserver((this)))
    }
    /**
     * Initialized when the fragment is constructed, so it already exists when onActivityCreated
     * passes it to the adapter.
     */
    val itemClickListener: StringCallback = object: StringCallback {
          override fun accept(symbol: String) {
              openCompanyDetails(symbol)
          }
        }
    /**
     * Maps each menu title to its index id; onOptionsItemSelected looks titles up here.
     */
    val indexIdMap = HashMap<String, Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    // Each time the menu is created, a new IndexMenuObserver is attached with the new Menu
    // instance.
    db.dashboardDao().getIndexItemsOrdered().observe(viewLifecycleOwner,IndexMenuObserver(this,menu))
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyOptionsMenu()
    }

    override fun onNothingSelected() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every entry is compared with the item's title. A match marks menuSelected, stores the
        // id, sends a fresh request and re-picks the index source; with no match, nothing changes
        // here.
        for (index in indexIdMap) {
            if(index.key.equals(item.title)) {
                menuSelected = true
                selectedIndexId = ("${indexIdMap[index.key]}")
                refreshMarketData()
                observeIndexData()
            }

        }
        // The base result is returned whether or not a title matched.
        return super.onOptionsItemSelected(item)
    }
    /**
     * These seek bar and chart callbacks are required by the implemented interfaces and do nothing
     * here.
     */
    override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
    }

    // Maps a numeric text to NEGATIVE, POSITIVE or CONSTANT; unparsable text counts as CONSTANT
    fun indexTrenx(value: String): String {
        // Examples: "-0.8" gives NEGATIVE, "1.2" gives POSITIVE and "0" gives CONSTANT. "NaN"
        // parses to NaN, which fails the negative test but passes the non-zero test, so it gives
        // POSITIVE.
        try {
            val parsed = value.toDouble()
            if (parsed < 0.0) {
                return "NEGATIVE"
            }
            if (parsed != 0.0) {
                return "POSITIVE"
            }
        } catch (e: NumberFormatException) {
        }
        return "CONSTANT"
    }
    companion object


}
