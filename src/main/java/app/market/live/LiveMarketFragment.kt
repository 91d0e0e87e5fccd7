/*
 * Runs the live market screen. It builds an ActionBarBinding from the fragment_market layout, puts
 * TabLiveTradingFragment in the fragment_switch container, wires the four tab buttons and adds a
 * search action. The shared view model feeds two observers: company names go through
 * CompanyNameObserver into companyNames, which the suggestions filter, and mobile ads go to
 * AdsResponseObserver. onCreateView must set binding before onActivityCreated uses it. Choosing a
 * suggestion pulls out the symbol, loads the company detail in the view model and opens the
 * details screen.
 */
package app.market.live

import android.app.SearchManager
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
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.live.trading.TabLiveTradingFragment
import app.companydetails.listeners.CompanyDetailViewModel as CompanyDetailsViewModel
import app.service.expiry.observer.MyBaseFragment
import app.ui.binding.ActionBarBinding
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication

class LiveMarketFragment : MyBaseFragment() {
    lateinit var binding: ActionBarBinding
    /**
     * The view model is created on first access and scoped to this fragment, so every callback
     * here shares one instance.
     */
    val viewModel: CompanyDetailsViewModel by lazy {
        ViewModelProvider(this).get(CompanyDetailsViewModel::class.java)
    }
    /**
     * symbol is set only in onSuggestionClick, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var symbol: String
    /**
     * CompanyNameObserver writes this list and onQueryTextChange reads it. It stays empty until a
     * successful company-name response arrives.
     */
    val companyNames = ArrayList<String>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        actionBar.title = getString(R.string.live_market)
        // Both observers bind to viewLifecycleOwner, and binding is already set by onCreateView at
        // this point.
        viewModel?.companyName?.observe(viewLifecycleOwner, CompanyNameObserver(this))
        showLiveTrading()
        binding.apply {
            // From onCreateView, firstButton is btnGainersLosers, secondButton btnLiveTrading,
            // thirdButton btnMarketSummary and fourthButton btnSharePrice.
            secondButton.setOnClickListener(GainerLoserBackClickListener(this@LiveMarketFragment))
            fourthButton.setOnClickListener(LosersTabClickListener(this@LiveMarketFragment))
            firstButton.setOnClickListener(GainersTabClickListener(this@LiveMarketFragment))
            thirdButton.setOnClickListener(TurnOverTabClickListener(this@LiveMarketFragment))
        }
        viewModel?.mobileAds?.observe(viewLifecycleOwner, AdsResponseObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_market, container, false)
        // Id reported when a required view is missing from the layout
        var missingId = R.id.btnGainersLosers
        val firstButton = view.findViewById<Button>(R.id.btnGainersLosers)
        if (firstButton != null) {
            missingId = R.id.btnLiveTrading
            val secondButton = view.findViewById<Button>(R.id.btnLiveTrading)
            if (secondButton != null) {
                missingId = R.id.btnMarketSummary
                val thirdButton = view.findViewById<Button>(R.id.btnMarketSummary)
                if (thirdButton != null) {
                    missingId = R.id.btnSharePrice
                    val fourthButton = view.findViewById<Button>(R.id.btnSharePrice)
                    if (fourthButton != null) {
                        // The root must be a RelativeLayout, or this cast throws. The same root is
                        // passed to ActionBarBinding twice.
                        val iconImage = view as RelativeLayout
                        missingId = R.id.fragment_switch
                        val subView = view.findViewById<FrameLayout>(R.id.fragment_switch)
                        if (subView != null) {
                            missingId = R.id.imgeAds
                            val adsImageView = view.findViewById<ImageView>(R.id.imgeAds)
                            if (adsImageView != null) {
                                missingId = R.id.tabMarket
                                val tabMarket = view.findViewById<LinearLayoutCompat>(R.id.tabMarket)
                                if (tabMarket != null) {
                                    binding = ActionBarBinding(
                                        iconImage, firstButton, secondButton, thirdButton, fourthButton, iconImage,
                                        subView, adsImageView, tabMarket
                                    )
                                    return iconImage
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * Marks the live-trading button as the only selected tab, then shows a fresh
     * TabLiveTradingFragment with empty arguments.
     */
    fun showLiveTrading() {
        binding.secondButton.isSelected = true
        binding.firstButton.isSelected = false
        binding.thirdButton.isSelected = false
        binding.fourthButton.isSelected = false
        val args = Bundle()
        val fragment: Fragment = TabLiveTradingFragment()
        fragment.arguments = args
        // Each call adds another back stack entry.
        showFragment(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // The cast throws if the menu item or its action view is missing.
        val searchView = searchItem?.actionView as SearchView

        val id = searchView.findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
        // A threshold of 1 makes suggestions appear after the first typed character.
        id!!.threshold = 1
        // The adapter starts with no cursor and maps SUGGEST_COLUMN_TEXT_1 to item_label. Each
        // text change supplies a new cursor.
        val adapter = SimpleCursorAdapter(
            MyApplication.context,
            R.layout.search_item,
            null,
            arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1),
            intArrayOf(R.id.item_label),
            CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )
        searchView.suggestionsAdapter = adapter
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                dismissLoader()
                // Returning false leaves the submit to SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // CursorAdapter needs the _ID column, so each row uses the entry's index in
                // companyNames as its id.
                val cursor = MatrixCursor(arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1))
                // An empty list or null text leaves the cursor empty, which clears the
                // suggestions.
                if (companyNames.isNotEmpty() && newText != null) {
                    for (item in companyNames.withIndex()) {
                        // Every entry containing the query, ignoring case, becomes a
                        // suggestion. For example, "sym" matches "Name(SYM)".
                        if (item.value.contains(newText, true)) {
                            cursor.addRow(arrayOf(item.index, item.value))
                        }
                    }
                }
                // changeCursor swaps in the new cursor and closes the previous one.
                adapter.changeCursor(cursor)
                return true
            }
        })
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                // Returning false keeps the default behaviour when a suggestion is only
                // highlighted.
                return false
            }

            override fun onSuggestionClick(position: Int): Boolean {
                dismissLoader()
                // The position indexes the current suggestion cursor, not companyNames.
                val cursor = searchView.suggestionsAdapter.getItem(position) as Cursor
                val selection = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
                // Text without "(" splits into one element, so symbol becomes the whole text with
                // any ")" removed.
                val split = selection.split("(")
                // The text after the last "(" with ")" removed is the symbol: "Name(SYM)" gives
                // "SYM".
                symbol = split.last().replace(")", "")
                // Passing false puts the symbol in the field without submitting it.
                searchView.setQuery(symbol, false)
                viewModel.loadCompanyDetail(symbol)
                openCompanyDetails(symbol)
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated adds the mobileAds observer. That observer receives any
        // value LiveData already holds when it starts observing.
        viewModel.loadMobileAds("m2")
    }

    fun hideAds() {
        // Hides whatever view ActionBarBinding exposes as iconImage.
        binding.iconImage.visibility = View.GONE
    }

    fun showFragment(fragment: Fragment) {
        // Swaps the child inside fragment_switch and records the swap on the child back stack
        // without a name. commit() applies it asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.fragment_switch, fragment)
            .addToBackStack(null).commit()
    }
}
