package com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity
import app.dashboard.expiry.AppUpdateSuccessListener
import app.dashboard.expiry.DashboardObserver
import app.dashboard.expiry.InstallStateListener
import app.dashboard.expiry.LanguageSwitchListener
import app.dashboard.expiry.MenuClickListener
import app.dashboard.expiry.ProfileButtonListener
import app.dashboard.expiry.ProfileNavListener
import app.dashboard.expiry.ReviewFlowListener
import app.profile.account.ProfileFragment
import app.ui.binding.DrawerNavBinding

/**
 * Home screen: the navigation drawer around R.id.content_main, with the dashboard as the first
 * page. The listeners in app.dashboard.expiry read the public fields below.
 */
class MainActivity : MyBaseActivity() {

    companion object {
        const val requestCode = 0
    }

    lateinit var binding: DrawerNavBinding

    /**
     * The drawer's menu; LanguageSwitchListener looks up R.id.nav_nepali in it.
     */
    @JvmField
    var menu: Menu? = null

    /**
     * Set by AppUpdateSuccessListener before the update flow starts.
     */
    lateinit var updateListener: InstallStateListener

    @JvmField
    var updateInProgress = false

    @JvmField
    var reviewInfo: ReviewInfo? = null

    /**
     * The app version the dashboard response asks for, set by DashboardObserver.
     */
    var versionCode: String = ""

    var forceUpdate = false

    private var updateDialog: AlertDialog? = null

    private lateinit var drawerToggle: ActionBarDrawerToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val drawer = layoutInflater.inflate(R.layout.activity_main, null, false) as DrawerLayout
        binding = DrawerNavBinding(drawer, drawer, drawer.findViewById<NavigationView>(R.id.nav_view)!!)
        setContentView(binding.root)

        drawerToggle = ActionBarDrawerToggle(
            this, binding.contentDrawer,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.contentDrawer.addDrawerListener(drawerToggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        drawerToggle.syncState()

        menu = binding.navigationView.menu
        binding.navigationView.setNavigationItemSelectedListener { item ->
            selectNavigationItem(item.itemId)
            true
        }

        // The switch shows the stored content language: checked is English.
        val language = menu!!.findItem(R.id.nav_nepali)
        val languageSwitch = language.actionView as SwitchCompat
        languageSwitch.isChecked = PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
            .getString("languageType", "en") == "en"
        language.title = if (languageSwitch.isChecked) "English" else "Nepali"
        languageSwitch.setOnCheckedChangeListener(LanguageSwitchListener(this))

        // The header opens the profile when logged in, otherwise sign-in.
        val header = binding.navigationView.getHeaderView(0)
        val headerName = header.findViewById<TextView>(R.id.nav_header_name)!!
        val headerButton = header.findViewById<Button>(R.id.nav_header_button)!!
        if (isLoggedIn()) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
            headerName.text = preferences.getString("firstName", "") + " " + preferences.getString("lastName", "")
            headerButton.text = "Profile"
            headerButton.setOnClickListener(ProfileButtonListener(this))
            header.setOnClickListener(ProfileNavListener(this))
        } else {
            headerButton.setOnClickListener(MenuClickListener(this))
        }

        mainViewModel.dashboard.observe(this, DashboardObserver(this))

        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener(this, appUpdateManager, appUpdateInfo))

        val reviewManager = ReviewManagerFactory.create(this)
        reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(this, reviewManager))

        if (savedInstanceState == null) {
            selectNavigationItem(R.id.nav_dashboard)
            openFromIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openFromIntent(intent)
    }

    /**
     * "fragment" names the page to open over the dashboard ("Profile", or "da" and "portfolio"
     * from notifications); "notification" with "passValue" counts the notification as opened.
     */
    private fun openFromIntent(intent: Intent) {
        val extras = intent.extras ?: return
        when (extras.getString("fragment")) {
            "Profile" -> replaceContentFragment(ProfileFragment(), "FragmentProfile")
            "da" -> selectNavigationItem(R.id.nav_dataAnalytics)
            "portfolio" -> selectNavigationItem(R.id.nav_portfolio)
        }
        if (extras.getBoolean("notification")) {
            mainViewModel.fetchNotificationCount(extras.getString("passValue").toString())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (drawerToggle.onOptionsItemSelected(item)) return true
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back closes an open drawer first. Every page, the dashboard too, is added to the back stack,
     * so Back on the first page closes the activity instead of leaving the content empty.
     */
    override fun onBackPressed() {
        if (binding.contentDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.contentDrawer.closeDrawer(GravityCompat.START)
            return
        }
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
            return
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (forceUpdate) showUpdateDialog()
    }

    /**
     * A forced update cannot be cancelled; its button opens the store page, and while forceUpdate
     * holds the dialog shows again whenever this screen comes back.
     */
    fun showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = AlertDialog.Builder(this)
                .setTitle("App update")
                .setMessage("A new version of the app is available. Please update to continue.")
                .setCancelable(false)
                .setPositiveButton("Update") { _, _ -> selectNavigationItem(R.id.nav_rate) }
                .create()
        }
        updateDialog!!.show()
    }

    fun hideUpdateDialog() {
        updateDialog?.dismiss()
    }
}
