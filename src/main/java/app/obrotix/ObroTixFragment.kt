/*
 * Shows the ObroTix list screen and its filter dialog. onCreateView builds the NewsListBinding by
 * hand from fragment_obrotix; onActivityCreated then uses it to set up the list, request the
 * unfiltered data and watch company names. The filter menu item opens a dialog for date, symbol,
 * buyer and seller, and attaches a search listener only when an active network is found.
 * loadObroTix sends the request through the view model's apiService, hands the reply to
 * ObrotixCallback and observes the view model's live data with ObrotixObserver. showSummary writes
 * three totals into the binding.
 */
package app.obrotix

import app.obrotix.ObrotixViewModel as ObroTixViewModel

import android.content.Context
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
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.StringCallback
import app.company.CompanyNameViewModel as SearchViewModel
import app.service.expiry.observer.MyBaseFragment
import app.ui.adapter.ObrotixAdapter
import app.ui.binding.LoadingBinding
import app.ui.binding.LoadingRecyclerBinding
import app.ui.binding.NewsListBinding

import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

class ObroTixFragment : MyBaseFragment() {


    /**
     * Assigned only in onCreateView; reading it earlier, as onActivityCreated and showSummary do,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NewsListBinding

    lateinit var obroTixAdapter: ObrotixAdapter

    /**
     * Created on first access and scoped to this fragment, so later accesses get the same
     * instance.
     */
    val obroTixViewModel by lazy {
        ViewModelProvider(this).get(ObroTixViewModel::class.java)
    }

    val searchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    /**
     * Feeds the symbol suggestions in the filter dialog. It is read when the dialog opens, so it
     * offers whatever entries the list holds at that moment.
     */
    val companySymbols: ArrayList<String> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_obrotix, container, false)
        // required views throw when missing, the others may be null
        val amt = view.findViewById<TextView>(R.id.amt) ?: throw missingView(view, R.id.amt)
        val averageRateTextView = view.findViewById<TextView>(R.id.averageRateTextView)
        val buyer = view.findViewById<TextView>(R.id.buyer) ?: throw missingView(view, R.id.buyer)
        val includeLoading = LoadingBinding.bind(view.findViewById<View>(R.id.include_loading)
                ?: throw missingView(view, R.id.include_loading))
        val linearlayout1 = view.findViewById<LinearLayout>(R.id.linearlayout1)
                ?: throw missingView(view, R.id.linearlayout1)
        val linerLayoutObroTix = view.findViewById<LinearLayout>(R.id.linerLayout_obroTix)
        val listObrotix = view.findViewById<View>(R.id.listObrotix)?.let { LoadingRecyclerBinding.bind(it) }
        val qty = view.findViewById<TextView>(R.id.qty) ?: throw missingView(view, R.id.qty)
        val rate = view.findViewById<TextView>(R.id.rate) ?: throw missingView(view, R.id.rate)
        val recyclerViewObrotix = view.findViewById<RecyclerView>(R.id.recycler_view_obrotix)
        val relativeLayout1 = view.findViewById<RelativeLayout>(R.id.relativeLayout1)
                ?: throw missingView(view, R.id.relativeLayout1)
        val seller = view.findViewById<TextView>(R.id.seller) ?: throw missingView(view, R.id.seller)
        val symbol = view.findViewById<TextView>(R.id.symbol) ?: throw missingView(view, R.id.symbol)
        val totalAmountTextView = view.findViewById<TextView>(R.id.totalAmountTextView)
        val totalQuantityTextView = view.findViewById<TextView>(R.id.totalQuantityTextView)
        // The root of fragment_obrotix must be a FrameLayout, or this cast throws
        // ClassCastException.
        binding = NewsListBinding(
                view as FrameLayout,
                amt,
                averageRateTextView,
                buyer,
                includeLoading,
                linearlayout1,
                linerLayoutObroTix,
                listObrotix,
                qty,
                rate,
                recyclerViewObrotix,
                relativeLayout1,
                seller,
                symbol,
                totalAmountTextView,
                totalQuantityTextView
        )
        return view
    }

    /**
     * The message uses the package:type/entry resource name, for example a name ending in
     * ":id/amt" for R.id.amt.
     */
    private fun missingView(view: View, id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Passes the tapped string unchanged to openCompanyDetails.
     */
    val itemClickListener: StringCallback = object : StringCallback {
        override fun accept(item: String) {
            openCompanyDetails(item)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The safe call does nothing when the binding holds no such view.
        binding.linearContainer?.visibility = View.GONE

        // The layout manager is built with the application context, not the fragment's.
        binding.recyclerView?.layoutManager = LinearLayoutManager(MyApplication.context)
        hostActivity.setTitle("ObroTix")

        // First load sends all four filters as empty strings.
        loadObroTix("", "", "", "")


        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        searchViewModel.companyName
                .observe(viewLifecycleOwner, CompanyNameObserver(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the filter item is handled here; every item, the filter included, still goes to
        // super, and super's result is returned.
        if (item.itemId == R.id.filter) {
            val alertDialog = AlertDialog.Builder(hostActivity).create()
            val inflater = layoutInflater
            // Inflated with a null parent, so the root's layout parameters from XML are not
            // applied.
            val dialogView = inflater.inflate(R.layout.filter_dialog_layout, null)
            alertDialog.setView(dialogView)
            alertDialog.show()
            val mEditText = dialogView.findViewById<EditText>(R.id.datepicker_dialog)
            // The !! throws NullPointerException if the dialog layout lacks the date field.
            mEditText!!.setOnClickListener(DatePickerClickListener(this, mEditText))

            val autoTextView_company_symbol = dialogView.findViewById<AutoCompleteTextView>(R.id.autoTextView_company_symbol)
            // Any exception while building or setting the adapter is dropped, and the dialog stays
            // open without suggestions.
            try {
                val adapterCompany = ArrayAdapter(MyApplication.context, R.layout.custom_spinner_items, companySymbols)
                autoTextView_company_symbol!!.setAdapter(adapterCompany)
            } catch (e: Exception) {
            }


            val txtBuyer = dialogView.findViewById<EditText>(R.id.txtbuyer)
            val txtSeller = dialogView.findViewById<EditText>(R.id.txtseller)
            val btnSearch = dialogView.findViewById<Button>(R.id.btnSearch)
            val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
            // Cancel is wired whatever the network state is.
            btnCancel!!.setOnClickListener(ClearDialogClickListener(this, alertDialog))
            val connectivityManager = MyApplication.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false
            // On API 23 and later, the network counts as connected only if its capabilities report
            // Wi-Fi, cellular or Ethernet transport. A network with none of these three counts as
            // offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    isConnected = capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                }
            } else {
                // Pre-API-23 path: checks the same three network kinds by type on the active
                // network info.
                val info = connectivityManager.activeNetworkInfo
                isConnected = info != null &&
                        (info.type == ConnectivityManager.TYPE_MOBILE
                                || info.type == ConnectivityManager.TYPE_WIFI
                                || info.type == ConnectivityManager.TYPE_ETHERNET)
            }
            // When offline, the dialog just shown is dismissed at once and Search gets no
            // listener.
            if (isConnected) {
                btnSearch!!.setOnClickListener(SearchDialogClickListener(mEditText, this, alertDialog, autoTextView_company_symbol, txtBuyer, txtSeller))
            } else {
                alertDialog.dismiss()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The four filter strings go to the request unchanged, in the order company, buyer, seller,
     * date.
     */
    fun loadObroTix(companyFilter: String, buyerCode: String, sellerCode: String, obroTixDateFilter: String) {
        val viewModel = obroTixViewModel
        // first non-loopback IPv4 address of the device, null if none
        var ipAddress: String? = null
        try {
            val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            search@ while (en.hasMoreElements()) {
                val intf: NetworkInterface = en.nextElement()
                val enumIpAddr: Enumeration<InetAddress> = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        ipAddress = inetAddress.hostAddress
                        break@search
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        // Besides the address, the request carries ANDROID_ID, the stored token (default empty
        // string) and userID (default 0) from default shared preferences, then the filters and a
        // trailing 1. enqueue runs it asynchronously, and ObrotixCallback receives the result with
        // the view model.
        viewModel.apiService.getMarketObrotix(ipAddress, Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID),
                PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", ""),
                PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0), companyFilter, buyerCode, sellerCode, obroTixDateFilter, 1)
                .enqueue(ObrotixCallback(viewModel))
        // Each call adds another ObrotixObserver to obrotixLiveData. It is bound to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        viewModel.obrotixLiveData.observe(viewLifecycleOwner, ObrotixObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Reuses the main menu: it pins filter to the action bar and hides addShare and showPortfolio.
     * findItem must find both of those ids, or the property access throws.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
        MenuItemCompat.setShowAsAction(menu.findItem(R.id.filter), MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.findItem(R.id.addShare).isVisible = false
        menu.findItem(R.id.showPortfolio).isVisible = false
    }

    /**
     * size is joined with a space, so "25" shows as "25 ", and a null size shows as "null ". A
     * null total is passed straight to setText, which TextView shows as empty text.
     */
    fun showSummary(size: String?, totalQuantity: String?, totalAmount: String?) {
        binding.footerText?.text = size + " "
        binding.titleText?.text = totalQuantity
        binding.headerText?.text = totalAmount
    }
}
