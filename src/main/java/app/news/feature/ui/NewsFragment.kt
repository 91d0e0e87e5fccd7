/*
 * Hosts three news tabs that swap child fragments inside R.id.fragment_switch, plus a search menu
 * whose suggestions come from the company list. CompanyNameObserver fills suggestions from the
 * view model's companyName data, and the query listener filters that list into a cursor as the
 * user types. The lifecycle order matters: onCreateView sets binding, and onViewCreated creates
 * the feature fragment and requests ads. onActivityCreated relies on both of those steps when it
 * wires the buttons, shows the feature tab and registers the observers.
 */
package app.news.feature.ui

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
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.TradeActionBinding
import app.service.expiry.observer.MyBaseFragment
import app.companydetails.listeners.CompanyDetailViewModel as CompanyDetailsViewModel
import app.news.feature.viewmodel.FeatureNewsFragment
import app.news.latest.ui.LatestNewsFragment
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication

class NewsFragment : MyBaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: TradeActionBinding

    /**
     * Kept across tab clicks, so returning to the feature tab reuses this one instance, while the
     * other two tabs build a new fragment on each click.
     */
    lateinit var fragmentFeatureNews: FeatureNewsFragment

    val viewModel: CompanyDetailsViewModel by lazy {
        ViewModelProvider(this)[CompanyDetailsViewModel::class.java] as CompanyDetailsViewModel
    }

    /**
     * Written by CompanyNameObserver and read by the query listener; each entry has the form
     * "Name(SYMBOL)".
     */
    val suggestions = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_news, container, false)
        binding = TradeActionBinding.bind(view)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentFeatureNews = FeatureNewsFragment()
        // Requests ads for "m1"; the result arrives through mobileAds, which is observed in
        // onActivityCreated.
        viewModel.loadMobileAds("m1")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        actionBar.title = "News"
        binding.run {
            firstButton.setOnClickListener(this@NewsFragment)
            secondButton.setOnClickListener(this@NewsFragment)
            thirdButton.setOnClickListener(this@NewsFragment)
            firstButton.isSelected = true

            // After recreation the child manager restores the earlier child fragment by itself, so
            // adding again would stack a second fragment in the container.
            if (childFragmentManager.findFragmentById(R.id.fragment_switch) == null) {
                childFragmentManager.beginTransaction()
                    .add(R.id.fragment_switch, fragmentFeatureNews)
                    .commit()
            }
        }
        viewModel.run {
            // Bound to viewLifecycleOwner, so these observers are removed when the view is
            // destroyed and a recreated view does not receive each value twice.
            companyName.observe(viewLifecycleOwner, CompanyNameObserver(this@NewsFragment))
            mobileAds.observe(viewLifecycleOwner, MobileAdsObserver(this@NewsFragment))

        }
    }

    override fun onClick(v: View) {

        var fragment: MyBaseFragment? = null
        binding.run {
            // Every tab click hides frameContainer and shows linearContainer before the child
            // fragment is chosen.
            frameContainer.visibility = View.GONE
            linearContainer.visibility = View.VISIBLE
            when (v.id) {
                R.id.btnfeature -> {
                    firstButton.isSelected = true
                    secondButton.isSelected = false
                    thirdButton.isSelected = false


                    fragment = fragmentFeatureNews

                }
                R.id.btnlatest -> {
                    secondButton.isSelected = true
                    firstButton.isSelected = false
                    thirdButton.isSelected = false
                    // Latest and most viewed both use LatestNewsFragment and differ only in
                    // newsType.
                    val latestNews = LatestNewsFragment()
                    latestNews.newsType = "Latest"
                    fragment = latestNews

                }
                R.id.btnread -> {
                    thirdButton.isSelected = true
                    secondButton.isSelected = false
                    firstButton.isSelected = false
                    val mostViewedNews = LatestNewsFragment()
                    mostViewedNews.newsType = "Most_Viewed"
                    fragment = mostViewedNews

                }
            }
            if (id != 0) {
                // replace removes whatever child is in the container, including the feature
                // fragment added at start.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_switch, fragment!!)
                    .commit()

            }
        }

    }

    fun hideContent() {
        binding.iconImage.visibility = View.GONE
        // Fails if the feature news fragment has not been created yet
        fragmentFeatureNews
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.search_menu, menu)
        val item = menu.findItem(R.id.action_search)
        val searchView = item?.actionView as SearchView
        // A threshold of 1 lets suggestions appear after a single typed character.
        searchView.findViewById<AutoCompleteTextView>(androidx.preference.R.id.search_src_text)!!.threshold = 1
        // Maps the cursor column "suggest_text_1" onto R.id.item_label in each search_item row;
        // the adapter starts with no cursor.
        val from = arrayOf("suggest_text_1")
        val to = intArrayOf(R.id.item_label)
        val suggestionsAdapter =
            SimpleCursorAdapter(
                MyApplication.application,
                R.layout.search_item,
                null,
                from,
                to,
                SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
            )
        searchView.suggestionsAdapter = suggestionsAdapter
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                dismissLoader()
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // CursorAdapter needs an "_id" column, supplied here by BaseColumns._ID and filled
                // with the suggestion's index in the list.
                val cursor = MatrixCursor(arrayOf(BaseColumns._ID, "suggest_text_1"))
                if (suggestions.isNotEmpty() && query != null) {
                    // The match is a case-insensitive substring test. With suggestions ["Alpha
                    // Bank(ALB)", "Beta(BT)"], query "al" gives one row (0, "Alpha Bank(ALB)"),
                    // and an empty query matches every entry.
                    suggestions.forEachIndexed { index, string ->
                        if (string.contains(query, ignoreCase = true)) {
                            cursor.addRow(arrayOf(index, string))
                        }
                    }
                }
                // changeCursor also closes the previous cursor; a null query or an empty list
                // still installs an empty cursor, which clears the old rows.
                suggestionsAdapter.changeCursor(cursor)
                return true
            }
        })

        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

            override fun onSuggestionClick(position: Int): Boolean {
                dismissLoader()
                val cursor = searchView.suggestionsAdapter.getItem(position) as Cursor
                val selection = cursor.getString(cursor.getColumnIndex("suggest_text_1"))
                // Suggestions read "Name(SYMBOL)"; keep only the symbol
                val text = selection.substringAfterLast("(").replace(")", "")
                // "Alpha Bank(ALB)" gives "ALB)" after the last "(", giving "ALB". A selection
                // without "(" is used whole. Passing false does not trigger onQueryTextSubmit.
                searchView.setQuery(text, false)
                forwardMessage("searchNews", text)
                // Returning true marks the click as handled, so SearchView does not put the full
                // suggestion text into the query itself.
                return true
            }
        })
        super.onCreateOptionsMenu(menu, menuInflater)
    }

}
