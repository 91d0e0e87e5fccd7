/*
 * Shows the dashboard as a three-column grid of labelled tiles, plus a toolbar search box that
 * suggests companies by name. A tapped tile comes back as its label string, which
 * menuClickListener maps to a goToTab call with an id read from dashBoardModel. The company list
 * arrives through the view model's companyName LiveData, and CompanyNameObserver refills
 * companySuggestions from it. Each keystroke filters that list into a MatrixCursor that feeds the
 * SearchView's suggestions. Picking a suggestion extracts the symbol, asks the view model to load
 * that company and then opens its details.
 */
package app.companysearch

import android.app.SearchManager
import android.content.SharedPreferences
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.provider.BaseColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.StringCallback
import app.companydetails.listeners.CompanyDetailViewModel as CompanyDetailsViewModel
import app.service.expiry.observer.MyBaseFragment
import app.shareprice.ui.SharePriceFragment
import app.ui.adapter.DashBoardAdapter
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DashBoardModel
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity
import app.ui.binding.RecyclerListBinding as FragmentDashboardBinding

class DashboardFragment : MyBaseFragment() {

     /**
      * Assigned in onCreateView, which runs before onActivityCreated and onResume read it.
      */
     internal lateinit var binding : FragmentDashboardBinding
    /**
     * The ViewModel is scoped to this fragment and is created on first access through value,
     * either in onActivityCreated or on a suggestion click.
     */
    internal val viewModel: Lazy<CompanyDetailsViewModel> = lazy {
        ViewModelProvider(this).get(CompanyDetailsViewModel::class.java)
    }
    private lateinit var dashBoardModel :DashBoardModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        actionBar.title = "Dashboard"
        actionBar.subtitle = ""
        // Bound to viewLifecycleOwner, so the observer stops when the fragment's view is destroyed
        // and is attached again with the next view.
        viewModel.value.companyName.observe(viewLifecycleOwner, CompanyNameObserver(this))
        dismissLoader()

        val dashBoardList  = ArrayList<DashBoardModel>()
        dashBoardList.add(DashBoardModel(R.drawable.ic_news,"News"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_market,"Market"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_obrotix,"Obrotix"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_today_price,"Today's price"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_portfolio,"Portfolio"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_share_calculator,"Share Calculator"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_news_letter,"News letter"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_podcast,"Podcast"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_data_analytics,"Data Analytics"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_sms_alerts,"SMS Alerts"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_new_shares,"New Shares"))
        dashBoardList.add(DashBoardModel(R.drawable.online_stock,"Online Stock Training"))
        dashBoardList.add(DashBoardModel(R.drawable.ic_mega_offers,"Mega Offers"))
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
        // The Virtual Trading tile is shown unless its preference flag is set
        if(!sp.getBoolean("Virtual Trading", false)){
            dashBoardList.add(DashBoardModel(R.drawable.ic_virtual_trading,"Virtual Trading"))
        }

        // The adapter passes each tile's label to menuClickListener, so every label here must
        // match a branch of its when exactly.
        val adapter =  DashBoardAdapter(dashBoardList,menuClickListener)
        binding.recyclerView.apply {
            // Three columns: the 14 tiles fill four full rows plus two, and with Virtual Trading
            // hidden the 13 tiles fill four full rows plus one.
            layoutManager = GridLayoutManager(MyApplication.context,3)
            // Inside apply, the bare name adapter resolves to the local DashBoardAdapter, because
            // locals win over the receiver's property, so the RecyclerView's property is set
            // through this@apply.
            adapter.also{ it-> this@apply.adapter = it }
        }

    }

    /**
     * dashBoardModel is set through newInstance, or from the host activity in onCreate when the
     * system re-creates the fragment. Every tile except "Today's price" reads it.
     */
    private val menuClickListener = StringCallback {string->
       when(string){
           "News"-> {
               goToTab(dashBoardModel.newsMenuId)
           }

           "Obrotix"->{
               goToTab(dashBoardModel.floorsheetmenuId)
           }

           "Market"->{
               goToTab(dashBoardModel.marketMenuId)
           }

           "Portfolio"->{
               goToTab(dashBoardModel.premiumServiceMenuId)
           }

           "Share Calculator"->{
               goToTab(dashBoardModel.watchListMenuId)
           }

           "Today's price"->{
               // The cast assumes the host is a MyBaseActivity; the new fragment is added under
               // the tag "TabSharePric".
               val activity: MyBaseActivity = hostActivity as MyBaseActivity
               val sharePriceFragment = SharePriceFragment()
               sharePriceFragment.title = "CallFromMainActivity"
               activity.replaceContentFragment(
                   sharePriceFragment,
                   "TabSharePric"
               )
           }

           "News letter"->{
               goToTab(dashBoardModel.newsLetter)
           }

           "SMS Alerts"->{
               goToTab(dashBoardModel.smsAlert)
           }

           "Mega Offers"->{
               goToTab(dashBoardModel.megaOffers)
           }

           "Online Stock Training"->{
               goToTab(dashBoardModel.onlineStockTraining)
           }

           "New Shares"->{
               goToTab(dashBoardModel.newShare)
           }

           "Services and Training"->{
               goToTab(dashBoardModel.serviceAndTraining)
           }

           "Data Analytics"->{
               goToTab(dashBoardModel.dataAnalytics)
           }

           "Podcast"->{
               goToTab(dashBoardModel.podcast)
           }

           "Virtual Trading"->{
               goToTab(dashBoardModel.virtualTrading)
           }

           "Services Info"->{
               goToTab(dashBoardModel.info)
           }

           else->{
               // Any label without a branch falls through to a short "Dashboard" toast.
               Toast.makeText(hostActivity,"Dashboard",Toast.LENGTH_SHORT).show()
           }
       }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * The model is stored only in a field and not in arguments, which is why onCreate needs
         * its fallback.
         */
        fun newInstance(dashBoardModel: DashBoardModel): DashboardFragment {
            val fragment = DashboardFragment()
            fragment.dashBoardModel = dashBoardModel
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isInitialized check keeps a model passed to newInstance from being replaced by the
        // host activity's model.
        if (!::dashBoardModel.isInitialized) dashBoardModel = (hostActivity as MyBaseActivity).dashBoardModel
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.action_search)
        val searchView = item?.actionView as SearchView
        val searchPlate: AutoCompleteTextView =
            searchView.findViewById<View>(androidx.preference.R.id.search_src_text) as AutoCompleteTextView
        // One typed character is enough to open the suggestion dropdown, instead of the
        // AutoCompleteTextView default of two.
        searchPlate.threshold = 1

        val from = arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1)
        val to = intArrayOf(R.id.item_label)
        // The adapter starts with no cursor and maps SUGGEST_COLUMN_TEXT_1 to item_label in
        // search_item. onQueryTextChange supplies every cursor after that.
        val cursorAdapter = SimpleCursorAdapter(
            MyApplication.context,
            R.layout.search_item,
            null,
            from,
            to,
            CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )
        searchView.suggestionsAdapter = cursorAdapter
        searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                dismissLoader()
                // Returning false lets the SearchView carry out its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A fresh cursor is built for each change. When the text is null or there are no
                // suggestions yet, it stays empty and the dropdown is cleared.
                val c = MatrixCursor(arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1))
                if(companySuggestions.isNotEmpty() && newText!=null){
                    // The list index becomes the row's _ID, which CursorAdapter requires. Matching
                    // is case-insensitive: with ["Alpha Bank(ALB)", "Beta Hydro(BHP)"], typing
                    // "al" gives only row 0, and typing "b" gives both rows.
                    companySuggestions.forEachIndexed { index, string ->
                        if(string.contains(newText,true))
                            c.addRow(arrayOf<Any>(index, string))

                    }
                }

                // changeCursor also closes the previous cursor, so each keystroke releases the
                // last result set.
                cursorAdapter.changeCursor(c)
                return true
            }

        })
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                // Returning false keeps the default handling when a suggestion is highlighted.
                return false
            }

            override fun onSuggestionClick(position: Int): Boolean {
                dismissLoader()
                val cursor = searchView.suggestionsAdapter.getItem(position) as Cursor
                // getItem moves the cursor to the clicked row. For "Alpha Bank(ALB)", the text
                // after the last "(" is "ALB)", and removing ")" leaves "ALB".
                val selection = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
                // Extract the stock symbol from "Company Name(SYMBOL)"
                symbol = selection.substringAfterLast("(").replace(")","");
                // Passing false fills in the symbol without submitting, so onQueryTextSubmit does
                // not run.
                searchView.setQuery(symbol, false)
                this@DashboardFragment.viewModel.value.loadCompanyDetail(symbol)
                this@DashboardFragment.openCompanyDetails(symbol)
                // Returning true marks the click as handled, so the SearchView does not apply its
                // default suggestion action.
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Filled by CompanyNameObserver and read by onQueryTextChange. Positions in this list double
     * as cursor row ids.
     */
    val companySuggestions = ArrayList <String> ()
    /**
     * Assigned only on a suggestion click; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var symbol: String
    override fun onResume() {
        super.onResume()
        // Every resume resets the screen to the tile grid, with container hidden.
        binding.container.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }
}
