/*
 * Shows the signed-in user's holdings in a list and lets the list be filtered by company, sector,
 * portfolio and shareholder. When the activity is created it requests the unfiltered holdings, the
 * sectors and the shareholders. Each request sends the device's IPv4 address, its Android ID, the
 * stored token and the user ID, and each request's callback is given the holding view model.
 * Observer objects watch the view models' LiveData and receive this fragment. The search menu item
 * opens HoldingFilterDialog with the collected name and id lists, and the dialog's onFilter
 * reloads the holdings using the chosen ids.
 */
package app.company.details

import app.company.details.CompanyDetailsViewModel as HoldingViewModel

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.StringAction
import app.callbacks.StringCallback
import app.company.CompanyNameViewModel as SearchViewModel
import app.portfolio.dialog.HoldingFilterDialog
import app.service.expiry.observer.MyBaseFragment
import app.ui.binding.LoadingBinding
import app.ui.binding.ScrollDetailBinding
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

/**
 * Implements HoldingFilterDialog.FilterClickListener so the dialog can pass the chosen ids back
 * through onFilter.
 */
class HoldingFragment : MyBaseFragment(), HoldingFilterDialog.FilterClickListener {
    /**
     * Lazily created and scoped to this fragment, so every access inside this fragment returns the
     * same view model instance.
     */
    val holdingViewModel: HoldingViewModel by lazy {
        ViewModelProvider(this).get(
            HoldingViewModel::class.java
        )
    }
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(
            this
        ).get(SearchViewModel::class.java)
    }
    /**
     * Assigned only in onCreateView, so any code that runs before it, such as onActivityCreated if
     * it were called first, would throw.
     */
    lateinit var binding: ScrollDetailBinding
    /**
     * These name and id lists are public and are handed as they stand to HoldingFilterDialog; the
     * observer objects that receive this fragment have access to them.
     */
    @JvmField val companyNames: ArrayList<String> = ArrayList()
    @JvmField val companyIds: ArrayList<String> = ArrayList()
    val sectorNames: ArrayList<String> = ArrayList()
    val sectorIds: ArrayList<String> = ArrayList()
    val portfolioNames: ArrayList<String> = ArrayList()
    val portfolioIds: ArrayList<String> = ArrayList()
    val shareholderIds: ArrayList<String> = ArrayList()
    val shareholderNames: ArrayList<String> = ArrayList()

    // First non-loopback IPv4 address of the device, or null if none is found
    private val currentIPV4Address: String?
        get() {
            // The first interface and address, in enumeration order, that passes the check wins; a
            // SocketException is printed and the getter falls through to null.
            try {
                val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf: NetworkInterface = en.nextElement()
                    val enumIpAddr: Enumeration<InetAddress> = intf.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress: InetAddress = enumIpAddr.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.hostAddress
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return null
        }

    /**
     * Both getters read the default preferences on every access, so each request sends the current
     * stored values; an empty string or 0 is returned when the key is absent.
     */
    private val token: String?
        get() = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", "")

    private val userId: Int
        get() = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0)

    /**
     * Relies on binding from onCreateView. It enqueues each request before observing the matching
     * LiveData; a LiveData that already holds a value delivers it to the new observer at once.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(MyApplication.context)
        val apiService = holdingViewModel.apiService
        // Empty ids are the initial request, made before any filter has been chosen.
        loadHoldings("", "", "", "")
        apiService.getSectors(
            currentIPV4Address,
            Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID), token, userId
        ).enqueue(
            SectorCallback(holdingViewModel)
        )
        holdingViewModel.sector.observe(viewLifecycleOwner, SectorSpinnerObserver(this))
        // userId is passed twice here, in the same way getMyPortfolio takes it twice in
        // loadHoldings.
        apiService.getShareHolders(
            currentIPV4Address,
            Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID), token, userId,
            userId
        ).enqueue(ShareHolderCallback(holdingViewModel))
        holdingViewModel.shareHolders.observe(
            viewLifecycleOwner,
            ShareholderSpinnerObserver(this)
        )
        holdingViewModel.getPortfolio().observe(viewLifecycleOwner, PortfolioSpinnerObserver(this))
        searchViewModel.companyName.observe(viewLifecycleOwner, CompanyNameObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this flag onCreateOptionsMenu is not called for this fragment, and the search
        // item never appears.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBar.title = "Holding"
        actionBar.subtitle = null
    }

    /**
     * Builds ScrollDetailBinding by hand from the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.holding_fragment, container, false)
        // id always holds the last view looked up, so the exception below names the view that is
        // missing. For example, if recycler_view is absent, id is R.id.recycler_view when the
        // exception is thrown.
        var id = R.id.heading_linerLayout
        val headingLinerLayout = v.findViewById<View>(R.id.heading_linerLayout) as LinearLayout?
        if (headingLinerLayout != null) {
            id = R.id.include_loading
            val loadingView: View? = v.findViewById(R.id.include_loading)
            if (loadingView != null) {
                val includeLoading: LoadingBinding = LoadingBinding.bind(loadingView)
                id = R.id.itemLayout
                val itemLayout = v.findViewById<View>(R.id.itemLayout) as RelativeLayout?
                if (itemLayout != null) {
                    id = R.id.recycler_view
                    val recyclerView = v.findViewById<View>(R.id.recycler_view) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.view_line
                        val viewLine: View? = v.findViewById(R.id.view_line)
                        if (viewLine != null) {
                            // The root is cast to ScrollView, so the layout's top-level element
                            // has to be a ScrollView or the cast throws.
                            binding = ScrollDetailBinding(
                                v as ScrollView,
                                headingLinerLayout,
                                includeLoading,
                                itemLayout,
                                recyclerView,
                                viewLine
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Shares the main menu with other screens, hides its other actions and pins search to the
        // bar.
        inflater.inflate(R.menu.main, menu)
        menu.findItem(R.id.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.findItem(R.id.addShare).isVisible = false
        menu.findItem(R.id.showPortfolio).isVisible = false
        menu.findItem(R.id.filter).isVisible = false
        menu.findItem(R.id.search).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            // The dialog opens only when all four id lists have entries; the shareholder lists are
            // passed ids first, then names, unlike the other three.
            if (companyIds.isNotEmpty() && sectorIds.isNotEmpty() && portfolioIds.isNotEmpty() && shareholderIds.isNotEmpty()) {
                val holdingFilterDialog = HoldingFilterDialog(
                    companyNames, companyIds, sectorNames, sectorIds,
                    portfolioNames, portfolioIds, shareholderIds, shareholderNames, this
                )
                holdingFilterDialog.isCancelable = false
                holdingFilterDialog.show(childFragmentManager, "dialog")
            } else {
                val toast = Toast.makeText(MyApplication.context, "Wait Some thing missing", Toast.LENGTH_LONG)
                // toast.view is dereferenced only below Android R, so the red background, padding
                // and white text apply only on those versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view!!.setBackgroundColor(Color.RED)
                    toast.view!!.setPadding(8, 8, 8, 8)
                    (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(
                        Color.WHITE
                    )
                }
                toast.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wrap the base fragment's navigation in string callbacks; detail clicks forward their data
     * under the key "holdingDetails".
     */
    val stockClickListener = StringCallback { s -> openCompanyDetails(s) }
    val detailClickListener= StringAction { data ->  forwardMessage("holdingDetails",data)}
    /**
     * Each call enqueues a fresh portfolio request with the given ids and replaces the profile
     * observer.
     */
    fun loadHoldings(companyId: String, sectorId: String, portfolioId: String, shareholderId: String){
        val apiService = holdingViewModel.apiService
        apiService.getMyPortfolio(currentIPV4Address,
            Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID), token, userId, userId, companyId,sectorId,portfolioId,shareholderId
        ).enqueue(ProfileCallback(holdingViewModel))
        // Removing the observers first keeps exactly one MyProfileObserver per call. Without it,
        // each filter change would add another observer, and every profile update would be handled
        // again by each of them.
        holdingViewModel.profile.removeObservers(viewLifecycleOwner)
        holdingViewModel.profile.observe(viewLifecycleOwner, MyProfileObserver(this))
    }

    /**
     * The dialog passes shareholderId before portfolioId; the arguments are matched by name when
     * forwarded to loadHoldings.
     */
    override fun onFilter(
        companyId: String,
        sectorId: String,
        shareholderId: String,
        portfolioId: String) {
        loadHoldings(companyId, sectorId, portfolioId, shareholderId)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
