/*
 * Hosts the announcement section: a four-button tab bar over a frame where one child fragment is
 * swapped in at a time, plus a search menu with company suggestions. onCreateView binds the layout
 * by hand into binding. onActivityCreated then selects the second button, loads
 * AnnouncementTabFragment and gives each button its own click listener. CompanyNameObserver fills
 * suggestions from the view model's companyName data, and the search box filters that list as the
 * user types. Picking a suggestion cuts out the stock symbol and forwards it with forwardMessage
 * under "searchAnnouncement".
 */
package app.announcement.ui

import android.annotation.SuppressLint
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.provider.BaseColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.companydetails.listeners.CompanyDetailViewModel as CompanyDetailsViewModel
import app.service.expiry.observer.MyBaseFragment
import app.ui.binding.FourButtonBinding
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication

class AnnouncementFragment : MyBaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FourButtonBinding
    /**
     * Entries take the form Name(SYMBOL). CompanyNameObserver replaces them, and each query change
     * reads them; onSuggestionClick depends on this format when it splits on "(".
     */
    val suggestions = ArrayList<String>()

    /**
     * Created on first use in onActivityCreated and scoped to this fragment through
     * ViewModelProvider(this).
     */
    private val viewModel3 by lazy {
        ViewModelProvider(this).get(CompanyDetailsViewModel::class.java)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * This needs binding, so onCreateView must already have run. The child fragment, listeners and
     * observer are set up again each time this runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        actionBar.title = "Announcement"

        // to set default button selection on the announcement tab
        binding.secondButton.isSelected = true
        binding.firstButton.isSelected = false
        binding.thirdButton.isSelected = false
        binding.fourthButton.isSelected = false

        // to display announcements by default
        replaceFragment(AnnouncementTabFragment())

        // Each tab button gets its own listener object holding this fragment.
        binding.secondButton.setOnClickListener(
            AnnouncementTabClickListener(
                this
            )
        )
        binding.firstButton.setOnClickListener(
            AgmTabClickListener(
                this
            )
        )
        binding.thirdButton.setOnClickListener(
            DividendTabClickListener(
                this
            )
        )
        binding.fourthButton.setOnClickListener(
            RightTabClickListener(
                this
            )
        )

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // suggestions are refreshed only while the view exists.
        viewModel3.apply {
            companyName.observe(viewLifecycleOwner, CompanyNameObserver(this@AnnouncementFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching, because the fragment attaches the returned
        // root itself.
        val root = inflater.inflate(R.layout.fragment_announcement, container, false)
        // binds the layout's views, failing with the id of the first one that is missing
        var missingId = R.id.announcement_switch_fragment
        val announcementSwitchFragment: FrameLayout? = root.findViewById(R.id.announcement_switch_fragment)
        // missingId is advanced just before each lookup, so on failure it names the first view not
        // found. For example, if btnagm is found but btnannouncement is not, the message names
        // btnannouncement.
        if (announcementSwitchFragment != null) {
            missingId = R.id.btnagm
            val btnagm: Button? = root.findViewById(R.id.btnagm)
            if (btnagm != null) {
                missingId = R.id.btnannouncement
                val btnannouncement: Button? = root.findViewById(R.id.btnannouncement)
                if (btnannouncement != null) {
                    missingId = R.id.btndividend
                    val btndividend: Button? = root.findViewById(R.id.btndividend)
                    if (btndividend != null) {
                        missingId = R.id.btnright
                        val btnright: Button? = root.findViewById(R.id.btnright)
                        if (btnright != null) {
                            // The root itself must be a RelativeLayout, or the cast throws
                            // ClassCastException. It is passed to the binding in two places.
                            val rootView: RelativeLayout = root as RelativeLayout
                            val tabAnnouncement: LinearLayout? = root.findViewById(R.id.tabAnnouncement)
                            if (tabAnnouncement != null) {
                                binding = FourButtonBinding(
                                    rootView, announcementSwitchFragment, btnagm, btnannouncement,
                                    btndividend, btnright, rootView, tabAnnouncement
                                )
                                return rootView
                            }
                            // Reached only when tabAnnouncement is absent; every other failure
                            // falls through with missingId already set.
                            missingId = R.id.tabAnnouncement
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, such as package:id/name, for the exception message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem: MenuItem? = menu.findItem(R.id.action_search)
        val searchView: SearchView? = searchItem?.actionView as SearchView
        searchView?.apply {
            // A threshold of 1 makes the suggestion list appear after the first typed character.
            findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)!!.threshold =
                1
        }

        if (searchView != null) {
            val from = arrayOf("suggest_text_1")
            val to = intArrayOf(R.id.item_label)
            // The adapter starts with no cursor. It shows the suggest_text_1 column of each row in
            // item_label of the search_item layout.
            val cursorAdapter = SimpleCursorAdapter(
                MyApplication.application,
                R.layout.search_item,
                null,
                from,
                to,
                CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
            )

            searchView.suggestionsAdapter = cursorAdapter

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves the SearchView's default submit handling in place.
                    dismissLoader()
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A fresh cursor is built on every change, and its _ID is the entry's index in
                    // suggestions.
                    val cursor = MatrixCursor(arrayOf(BaseColumns._ID, "suggest_text_1"))

                    if (!suggestions.isNullOrEmpty()) {
                        newText?.let {
                            // Matching is a case-insensitive substring test. With ["Alpha
                            // Bank(ABL)", "Beta Hydro(BHL)"], typing "bank" yields the single row
                            // (0, "Alpha Bank(ABL)").
                            suggestions.forEachIndexed { index, suggestion ->
                                if (suggestion.contains(it, true)) {
                                    cursor.addRow(arrayOf(index, suggestion))
                                }
                            }
                        }
                    }
                    // changeCursor also closes the previous cursor. An empty list or null text
                    // installs an empty cursor, which clears the shown suggestions.
                    cursorAdapter.changeCursor(cursor)
                    return true
                }
            })

            searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
                override fun onSuggestionSelect(position: Int): Boolean {
                    // Returning false lets SearchView handle selection itself.
                    return false
                }

                // Lint flags getColumnIndex because it may return -1. Here every adapter cursor
                // comes from onQueryTextChange, so it always has suggest_text_1.
                @SuppressLint("Range")
                override fun onSuggestionClick(position: Int): Boolean {
                    dismissLoader()
                    val cursor = searchView.suggestionsAdapter.getItem(position) as Cursor
                    // The symbol is the text after the last "(" with ")" removed: "Alpha
                    // Bank(ABL)" gives "ABL".
                    val selection =
                        cursor.getString(cursor.getColumnIndex("suggest_text_1")).split("(").last().replace(
                            ")",
                            ""
                        )
                    // Passing false sets the text to the symbol without triggering
                    // onQueryTextSubmit.
                    searchView.setQuery(selection, false)

                    // search announcements for the selected stock symbol
                    forwardMessage("searchAnnouncement", selection)
                    // Returning true tells SearchView the click is handled, so it does not apply
                    // its own default for the suggestion.
                    return true
                }
            })
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Swaps the child fragment shown in announcement_switch_fragment and records each swap on the
     * child back stack, so Back pops the latest swap. commit only schedules the transaction, which
     * runs later on the main thread.
     */
    fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.announcement_switch_fragment, fragment)
            addToBackStack(null)
            commit()
        }
    }

}
