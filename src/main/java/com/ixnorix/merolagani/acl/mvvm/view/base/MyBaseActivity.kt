/*
 * Base activity that routes drawer selections, starts service subscriptions, stores and clears the
 * login session, and swaps fragments. A drawer item goes to selectNavigationItem. That either
 * replaces the fragment in content_main, opens another activity, or, for a paid service, either
 * observes the service-expiration LiveData with that service's observer (when logged in) or calls
 * buyServices (when logged out). buyServices looks up the service in the database off the main
 * thread, builds a DataCollection and hands it to subscribeService, whose result is handled by
 * ServicePurchaseObserver. Login state is the "userID" preference: onLoginSuccess writes it,
 * isLoggedIn reads it and the logout branch removes it.
 */
package com.ixnorix.merolagani.acl.mvvm.view.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.google.gson.Gson

import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DashBoardModel
import com.ixnorix.merolagani.acl.mvvm.model.login.LoginResponse
import com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.request.NcellPaymentUnsubscriptionRequest
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.Service
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity
import com.ixnorix.merolagani.acl.mvvm.view.activities.splash.SplashscreenActivity

import app.portfolio.dialog.LoadingDialogManager
import app.portfolio.dialog.WarningDialogFragment
import app.dashboard.expiry.ServiceExpirationViewModel as MainViewModel
import app.service.expiry.observer.ActivityObserver
import app.service.expiry.observer.ClearTextClickListener
import app.service.expiry.observer.DataAnalyticsExpiryObserver
import app.service.expiry.observer.TrainingDropdownViewModel as MyBaseActivityViewModel
import app.service.expiry.observer.MyBaseFragment
import app.service.expiry.observer.NewsletterExpiryObserver
import app.service.expiry.observer.OnlineStockTrainingExpiryObserver
import app.service.expiry.observer.PodcastExpiryObserver
import app.service.expiry.observer.ServiceExpirationObserver
import app.service.expiry.observer.ServicePurchaseObserver
import app.service.expiry.observer.SmsAlertExpiryObserver
import app.service.expiry.observer.UnsubscribeObserver
import app.announcement.ui.AnnouncementFragment
import app.share.calculator.ShareCalculatorFragment
import app.companysearch.DashboardFragment
import app.disclaimer.DisclaimerFragment
import app.feedback.FeedbackFragment
import app.obrotix.ObroTixFragment as FloorSheetFragment
import app.ipo.IpoFragment
import app.ui.megaoffers.MegaOffersFragment
import app.news.feature.ui.NewsFragment
import app.newshare.NewShareFragment
import app.notification.fragment.NotificationFragment
import app.services.ServicesInfoFragment
import app.home.tabs.ServicesAndTrainingFragment
import app.portfolio.share.history.ShareHistoryFragment
import app.util.PreferenceStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.util.regex.Pattern

/**
 * Open base class that activities extend to inherit drawer navigation, subscription flows and
 * fragment helpers; the layout of a subclass has to supply the drawer_layout, content_main and any
 * other container ids these helpers use.
 */
open class MyBaseActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Assigned only by showAlertDialog, so onDestroy checks isInitialized before dismissing it.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Menu ids handed to DashboardFragment.newInstance when the dashboard item is chosen; it is a
     * var, so a subclass can replace it before that happens.
     */
    var dashBoardModel = DashBoardModel(R.id.nav_news,R.id.nav_market,R.id.nav_obrotix,4,R.id.nav_portfolio,R.id.nav_calculator,
    R.id.nav_dataAnalytics,R.id.nav_mypodcast,R.id.nav_news_letter,R.id.nav_virtualTrading,R.id.nav_servicesAndTrainings,R.id.nav_smsAlert,R.id.nav_info,R.id.nav_newShare,
    R.id.nav_onlineStockTraining, R.id.nav_megaOffers,
    R.id.nav_notification)

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * outlives configuration changes; subscribe and unsubscribe requests and their LiveData
     * results go through it.
     */
    private val mViewModel: MyBaseActivityViewModel by lazy {
        ViewModelProvider(this).get(MyBaseActivityViewModel::class.java)
    }

    /**
     * Source of the service-expiration LiveData that the paid-service branches of
     * selectNavigationItem observe.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }
    /**
     * Set by most branches of selectNavigationItem; the notification and mega-offers branches
     * leave the previous title in place.
     */
    @JvmField var pageTitle: String = ""

    /**
     * Holds the index LiveData from the last market selection so its observers can be removed
     * before a new query is observed, keeping ActivityObserver instances from piling up.
     */
    private var indexItemsLiveData: LiveData<*>? = null

    /**
     * Public read-only access to the scoped view model, used by subscribeService and
     * subscriptionListener.
     */
    val viewModel: MyBaseActivityViewModel
        get() = mViewModel

    // Looks up the service by its name (text before any "(") and starts the subscription
    fun buyServices(
        packageName: String,
        subscribed: Boolean = false,
        servicePeriodID: String = ""
    ) {
        // The coroutine runs on the main thread and only the database query moves to IO through
        // async. GlobalScope is not tied to this activity's lifecycle, so the result may arrive
        // after the activity has gone.
        GlobalScope.launch(Dispatchers.Main) {
            val deferredResult = async(Dispatchers.IO) {
                // Only the text before the first "(" is used for the lookup: "Portfolio (1 yr)"
                // becomes "Portfolio " with its trailing space kept, while a name without "(" is
                // used unchanged.
                val name: String = if (packageName.contains("(")) {
                    packageName.split("(").toTypedArray()[0]
                } else packageName
                val get_service_id = MyDatabase.getDatabase().dashboardDao().getServiceByPackageName(name);
                get_service_id
            }

            val get_service_id = deferredResult.await();
            // Stops before touching the fragment manager or observing with this as owner when the
            // activity ended while the query ran.
            if (isFinishing || isDestroyed) return@launch
            // This compact form drops the fixed word in the replace call and then every whitespace
            // character: "SMS Alerts" becomes "SMSAlerts".
            val pName = packageName.replace("Merolagani", "")
            val p = Pattern.compile("\\s")
            val m = p.matcher(pName)
            val last = m.replaceAll("")
            // Positional arguments: the compact name is fourth, the full packageName sixth, the
            // service id eighth and the service type id, as a string, ninth; every other field is
            // empty.
            val item = DataCollection(
                "",
                "",
                "",
                last,
                "",
                packageName,
                "",
                get_service_id.serviceId,
                get_service_id.serviceTypeID.toString(),
                ""
            );
            subscribeService(item, subscribed, servicePeriodID)
        }
    }

    /**
     * Sends the subscribe request for the service type, shows the loading dialog and attaches a
     * ServicePurchaseObserver that carries the model, the subscribed flag and the period id into
     * purchase handling.
     */
    fun subscribeService(
        model: DataCollection,
        subscribed: Boolean,
        servicePeriodID: String
    ) {
        viewModel.subscribeServices(model.serviceTypeId);
        LoadingDialogManager.showDialog(supportFragmentManager);
        // Removing this activity's earlier observers first means repeated purchases leave one
        // observer, so a single response is not handled several times.
        viewModel.subscribeServicesResponse.removeObservers(this);
        viewModel.subscribeServicesResponse.observe(
            this,
            ServicePurchaseObserver(subscribed, this, model, servicePeriodID)
        );
    }

    /**
     * Obtained once when the activity is constructed; the market branch reads index items through
     * it.
     */
    @JvmField val database: MyDatabase = MyDatabase.getDatabase()

    /**
     * Maps a drawer item id to its action; an id with no branch does nothing except close the
     * drawer below.
     */
    fun selectNavigationItem(itemId: Int) {
        when (itemId) {
            R.id.nav_dashboard -> {
                replaceContentFragment(DashboardFragment.newInstance(dashBoardModel), "dashboard");
                pageTitle = "DashBoard"
            }
            R.id.nav_news -> {
                replaceContentFragment(NewsFragment(), "FragmentNews")
                pageTitle = "News"
            }
            R.id.nav_announcement -> {
                replaceContentFragment(AnnouncementFragment(), "FragmentAnnouncement")
                pageTitle = "Announcement"
            }
            // Pattern shared by the paid-service items: when logged in, show the loading dialog
            // and observe a fresh expiration load with that service's observer; when logged out,
            // start buying the service by its name instead.
            R.id.nav_mypodcast -> {
                pageTitle = "Podcast"
                if (isLoggedIn()) {
                    LoadingDialogManager.showDialog(supportFragmentManager)
                    mainViewModel.loadServiceExpiration()
                        .observe(this@MyBaseActivity, PodcastExpiryObserver(this@MyBaseActivity))
                } else buyServices("Podcast")
            }
            // Shows no fragment here; it observes the index items from the database and leaves the
            // response to ActivityObserver.
            R.id.nav_market -> {
                pageTitle = this@MyBaseActivity.getString(R.string.live_market)
                indexItemsLiveData?.removeObservers(this)
                val indexItems = database.dashboardDao().getAllIndexItems()
                indexItemsLiveData = indexItems
                indexItems
                    .observe(this, ActivityObserver(this@MyBaseActivity))
            }
            R.id.nav_obrotix -> {
                pageTitle = "Obrotix"
                replaceContentFragment(FloorSheetFragment(), "FragmentObrotix")
            }
            R.id.nav_smsAlert -> {
                pageTitle = "SMS Alerts"
                if (isLoggedIn()) {
                    LoadingDialogManager.showDialog(supportFragmentManager)
                    mainViewModel.loadServiceExpiration()
                        .observe(this@MyBaseActivity, SmsAlertExpiryObserver(this@MyBaseActivity))
                } else
                    buyServices("SMS Alerts")
            }
            R.id.nav_dataAnalytics -> {
                pageTitle = "Data Analytics"
                if (isLoggedIn()) {
                    LoadingDialogManager.showDialog(supportFragmentManager)
                    mainViewModel.loadServiceExpiration()
                        .observe(this@MyBaseActivity, DataAnalyticsExpiryObserver(this@MyBaseActivity))
                } else buyServices("Data Analytics")
            }
            R.id.nav_portfolio -> {
                pageTitle = "Portfolio"

                if (isLoggedIn()) {
                    LoadingDialogManager.showDialog(supportFragmentManager)
                    mainViewModel.loadServiceExpiration()
                        .observe(this@MyBaseActivity, ServiceExpirationObserver(this@MyBaseActivity))
                } else buyServices("Portfolio")

            }
            R.id.nav_onlineStockTraining -> {
                pageTitle = "Online Stock Training"
                if (isLoggedIn()) {
                    LoadingDialogManager.showDialog(supportFragmentManager)
                    mainViewModel.loadServiceExpiration()
                        .observe(this@MyBaseActivity, OnlineStockTrainingExpiryObserver(this@MyBaseActivity))
                } else buyServices("Online Stock Training")
            }
            // The name passed to buyServices here differs from the title and contains the word
            // that buyServices strips from the compact name.
            R.id.nav_news_letter -> {
                pageTitle = "News Letter"
                if (isLoggedIn()) {
                    LoadingDialogManager.showDialog(supportFragmentManager)
                    mainViewModel.loadServiceExpiration()
                        .observe(this@MyBaseActivity, NewsletterExpiryObserver(this@MyBaseActivity))
                } else buyServices("Merolagani Newsletter")
            }
            // A logged-out user is sent to sign-in; otherwise the separate app is launched if it
            // is installed, or its store page is opened if it is not.
            R.id.nav_virtualTrading -> {
                pageTitle = "Virtual Trading"
                if (isLoggedIn()) {
                    val packageName = "com.merolagani.virtualtrading"
                    val packageManager = packageManager
                    var isVTinstalled = false
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // so reaching the next line means it is installed.
                        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                        isVTinstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                        isVTinstalled = false
                    }
                    if (isVTinstalled) {
                        try {
                            // Reads the same preference keys that onLoginSuccess writes; missing
                            // values become 0 or an empty string.
                            val userID =
                                PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                    .getInt(
                                        "userID",
                                        0
                                    )
                            val firstName =
                                PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                    .getString(
                                        "firstName",
                                        ""
                                    )
                            val lastName =
                                PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                    .getString(
                                        "lastName",
                                        ""
                                    )
                            var mobileNumber =
                                PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                    .getString(
                                        "mobileNumber",
                                        ""
                                    )
                            // With no stored mobile number the stored email is used instead, so
                            // the "mobile" extra may carry an email address.
                            if (mobileNumber == "") {
                                mobileNumber = PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                    .getString(
                                        "userEmail",
                                        ""
                                    )
                            }
                            val intent =
                                getPackageManager().getLaunchIntentForPackage(
                                    packageName
                                )
                            // getLaunchIntentForPackage returns null when the package has no
                            // launchable activity; nothing is started in that case.
                            if (intent != null) {
                                intent.putExtra("userid", userID)
                                intent.putExtra("first", firstName)
                                intent.putExtra("second", lastName)
                                intent.putExtra("mobile", mobileNumber)
                                startActivity(intent)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        /* Navigate to Google Play */
                        try {
                            // Tries the market: URI first; when no app can handle it,
                            // ActivityNotFoundException leads to the equivalent web address.
                            val uri = Uri.parse("market://details?id=$packageName")
                            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(goToMarket)
                        } catch (e: ActivityNotFoundException) {
                            val goToMarket = Intent(Intent.ACTION_VIEW)
                            Log.d(
                                "exception",
                                "this is my exception" + e.localizedMessage
                            )
                            goToMarket.data =
                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                            startActivity(goToMarket)
                        }
                    }
                } else {
                    startSigninActivity()
                }
            }
            R.id.nav_servicesAndTrainings -> {
                pageTitle = "Services and Trainings"
                replaceContentFragment(ServicesAndTrainingFragment(), "ServicesAndTranningFragment")
            }
            R.id.nav_ipo -> {
                pageTitle = "IPO"
                replaceContentFragment(IpoFragment(), "FragmentIPO")
            }
            R.id.nav_newShare -> {
                pageTitle = "New Share"
                replaceContentFragment(NewShareFragment(), "New Share")
            }
            R.id.nav_calculator -> {
                pageTitle = "Calculator"
                replaceContentFragment(ShareCalculatorFragment(), "FragmentCalculator")
            }
            R.id.nav_info -> {
                pageTitle = "Services Info"
                // Services info and share history both need a login and open sign-in otherwise.
                if (isLoggedIn()) replaceContentFragment(ServicesInfoFragment(), "Services Info") else startSigninActivity()
            }
            R.id.nav_privacy -> {
                pageTitle = "Privacy"
                replaceContentFragment(DisclaimerFragment(), "FragmentDisclaimer")
            }
            // Opens this app's own store listing, falling back to a web address in the same way as
            // the virtual trading branch.
            R.id.nav_rate -> {
                pageTitle = "Rate"
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.ixnorix.merolagani")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.ixnorix.merolagani")
                        )
                    )
                }
            }
            R.id.nav_feedback -> {
                pageTitle = "Feedback"
                replaceContentFragment(FeedbackFragment(), "FragmentFeedback")
            }
            R.id.nav_history -> {
                pageTitle = "History"
                if (isLoggedIn()) replaceContentFragment(
                    ShareHistoryFragment(),
                    "FragmentShareHistory"
                ) else startSigninActivity()
            }
            R.id.nav_notification -> {
                replaceContentFragment(NotificationFragment(), "Notification")
            }
            R.id.nav_megaOffers -> {
                replaceContentFragment(MegaOffersFragment(), "Mega Offers")
            }
            // Clears the session keys, including userID, so isLoggedIn returns false afterwards.
            R.id.nav_logout -> {
                pageTitle = "Log out"
                PreferenceStore.getDefault().remove("firstName")
                PreferenceStore.getDefault().remove("lastName")
                PreferenceStore.getDefault().remove("userID")
                PreferenceStore.getDefault().remove("userEmail")
                PreferenceStore.getDefault().remove("sessionToken")
                PreferenceStore.getDefault().remove("mobileNumber")
                PreferenceStore.getDefault().remove("firstName")
                PreferenceStore.getDefault().remove("lastName")
                PreferenceStore.getDefault().remove("languageType")
                val intent = Intent(
                    this,
                    SplashscreenActivity::class.java
                )
                // CLEAR_TASK together with NEW_TASK empties the whole back stack, so Back cannot
                // return to logged-in screens; the "fragment" extra tells the splash screen to
                // show login.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("fragment", "login")
                startActivity(intent)
                finish()
            }
        }
        // Runs after every branch. The !! throws if the current layout has no drawer_layout.
        findViewById<DrawerLayout>(R.id.drawer_layout)!!.closeDrawer(
            GravityCompat.START
        )
    }

    /**
     * Returns false and shows a long toast only when the date is exactly an empty string; null or
     * any non-empty date returns true. For example, an empty date with message "Podcast" gives
     * "You don't have active Podcast subscription,Please buy a service to access Podcast.".
     */
    fun checkSubscription(
        serviceExpDate: String?,
        message: String?
    ): Boolean {
        if (serviceExpDate == "") {
            val content =
                "You don't have active " + message + " subscription,Please buy a service to access " + message + "."
            val toast = Toast.makeText(
                MyApplication.context,
                content,
                Toast.LENGTH_LONG
            )
            // Below API 30 the text toast still has a view to restyle; on API 30 and later the
            // view of a text toast is null, so the default look is kept.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                toast.view!!.setBackgroundColor(Color.RED)
                toast.view!!.setPadding(
                    8,
                    8,
                    8,
                    8
                )
                val textView = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                textView.setTextColor(Color.WHITE)
            }
            toast.show()
            return false
        }
        return true
    }

    /**
     * Stores the first user record of the response and restarts the app at the splash screen. Null
     * or empty text fields are stored as empty strings, and parseInt throws NumberFormatException
     * if userID is not numeric.
     */
    fun onLoginSuccess(response: LoginResponse, socialStatus: String) {
        Toast.makeText(
            MyApplication.context,
            "login successful",
            Toast.LENGTH_LONG
        ).show()
        // Throws if the response has no data entries, before any preference is written.
        val data = response.dataCollection.data[0]
        PreferenceStore.getDefault()
            .putString("firstName", if (data.firstName.isNullOrEmpty()) "" else data.firstName)
        PreferenceStore.getDefault().putString(
            "lastName",
            if (data.lastName.isNullOrEmpty()) "" else data.lastName
        )
        PreferenceStore.getDefault().putInt(
            "userID",
            Integer.parseInt(data.userID)
        )
        PreferenceStore.getDefault().putString(
            "userEmail",
            if (data.userEmail.isNullOrEmpty()) "" else data.userEmail
        )
        PreferenceStore.getDefault().putString("sessionToken", data.sessionToken)
        PreferenceStore.getDefault().putString("userTypeID", data.userTypeID)
        PreferenceStore.getDefault().putString("userTypeCode", data.userTypeCode)
        PreferenceStore.getDefault()
            .putString("userTypeDescription", data.userTypeDescription)
        PreferenceStore.getDefault().putString("allowAdminLogin", data.allowAdminLogin)
        PreferenceStore.getDefault().putString("isFirstLogin", data.isFirstLogin)
        PreferenceStore.getDefault().putString(
            "mobileNumber",
            if (data.mobileNumber.isNullOrEmpty()) "" else data.mobileNumber
        )
        PreferenceStore.getDefault().putString(
            "landLine",
            if (data.landLine.isNullOrEmpty()) "" else data.landLine
        );
        PreferenceStore.getDefault().putString("socialStatus", socialStatus);
        val intent = Intent(
            this,
            SplashscreenActivity::class.java
        )
        // As in logout, the task is cleared, so this activity goes away even though finish is not
        // called.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Logged in means a non-zero "userID" in the default shared preferences; 0 is both the default
     * and the logged-out state.
     */
    public fun isLoggedIn(): Boolean
        {
            val defaultSharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.context)
            return PreferenceStore(defaultSharedPreferences)
                .getInt("userID", 0) != 0
        }

    /**
     * Arguments map to extras: message to "fragment", passValue to "passValue" and model to
     * "title".
     */
    fun startFirstAnyViewActivity(message: String, passValue: String, model: String) {
        val intent = Intent(MyApplication.context, FirstAnyViewActivity::class.java)
        intent.putExtra("fragment", message)
        intent.putExtra("passValue", passValue)
        intent.putExtra("title", model)
        startActivity(intent)
    }

    fun startSigninActivity() {
        val intent = Intent(
            MyApplication.context,
            SigninActivity::class.java
        )
        startActivity(intent)
    }

    /**
     * The parameter order is (message, model, passValue), unlike startFirstAnyViewActivity: model
     * goes to "title" and passValue to "passValue".
     */
    fun startSecondAnyViewActivity(message: String, model: String, passValue: String) {
        val intent = Intent(
            MyApplication.context,
            SecondAnyViewActivity::class.java
        )
        intent.putExtra("fragment", message)
        intent.putExtra("passValue", passValue)
        intent.putExtra("title", model)
        startActivity(intent)
    }

    /**
     * Dismisses the last dialog shown by showAlertDialog so it is not left attached to a destroyed
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::alertDialog.isInitialized) alertDialog.dismiss()
    }

    /**
     * Does nothing when no view has focus; the token of the focused view identifies the window
     * whose keyboard is hidden.
     */
    fun hideKeyboard() {
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
                hideSoftInputFromWindow(
                    it.windowToken,
                    0
                )
            }
        }
    }

    /**
     * Serializes both arguments with Gson. Given the parameter order of
     * startSecondAnyViewActivity, the model JSON goes into the "title" extra and the service list
     * JSON into "passValue".
     */
    fun startSubscribeFlow(model: DataCollection, services: List<Service>) {
        val gson = Gson()
        val dataCollectionJSON = gson.toJson(model)
        val serviceListJSON = gson.toJson(services)
        startSecondAnyViewActivity("subscribe", dataCollectionJSON, serviceListJSON)
    }

    /**
     * Puts the fragment in first_switch_fragment and records the transaction on the back stack
     * under tag, so Back restores the previous fragment.
     */
    fun replaceFirstSwitchFragment(fragment: MyBaseFragment, tag: String?) {
        this.supportFragmentManager
            .beginTransaction()
            .replace(R.id.first_switch_fragment, fragment)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Same replace-and-back-stack pattern for the main content area that selectNavigationItem
     * uses; the !! throws on a null fragment.
     */
    fun replaceContentFragment(fragment: Fragment?, tag: String?) {
        this.supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_main, fragment!!)
            .addToBackStack(tag)
            .commit()

    }

    /**
     * Same pattern for the activitySecondAnyView container.
     */
    fun replaceSecondAnyViewFragment(fragment: Fragment?, tag: String?) {
        this.supportFragmentManager
            .beginTransaction()
            .replace(R.id.activitySecondAnyView, fragment!!)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Confirm handler for the warning dialog. It shows the loading dialog and sends an unsubscribe
     * request built from the stored userID as a string ("0" when none is stored), the service id
     * and the package code, then hands the result to UnsubscribeObserver.
     */
    val subscriptionListener = object : WarningDialogFragment.ConfirmListener {
        override fun onConfirm(serviceId: String, title: String, packageCode: String) {
            LoadingDialogManager.showDialog(supportFragmentManager)
            val unsubscribe = NcellPaymentUnsubscriptionRequest(PreferenceManager
                .getDefaultSharedPreferences(MyApplication.context)
                .getInt("userID", 0).toString(), serviceId, packageCode)
            viewModel.unsubscribeNcellPayment(unsubscribe)
            viewModel.ncellUnsubscription.observe(this@MyBaseActivity, UnsubscribeObserver(this@MyBaseActivity))
        }
    }

    /**
     * Builds a dialog that cannot be cancelled and has only an OK button, whose
     * ClearTextClickListener gets the given EditText. Each call overwrites alertDialog, so
     * onDestroy dismisses only the most recent dialog.
     */
    open fun showAlertDialog(msg: String?, editText: EditText?, title: String?) {
        alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setTitle(title)
        alertDialog.setMessage(msg)
        alertDialog.setCancelable(false)
        alertDialog.setButton(
            AlertDialog.BUTTON_NEUTRAL,
            "OK",
            ClearTextClickListener(editText)
        )
        alertDialog.show()
    }
}
