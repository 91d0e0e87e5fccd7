/*
 * Gives subclass fragments shortcuts that cast the host activity to MyBaseActivity and pass
 * navigation, purchase, video, tab and dialog requests to it, plus small helpers for dates and
 * form errors. onCreate must run before any helper, because it fills the activity field that
 * hostActivity reads and the actionBar field. Most helpers cast the host to MyBaseActivity and
 * throw ClassCastException if it is another type. The company symbol survives a state restore:
 * onSaveInstanceState writes it under "symbol" and keepSymbol reads it back.
 */
package app.service.expiry.observer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.service.expiry.observer.PlaceholderViewModel as MyBaseFragmentViewModel
import app.portfolio.dialog.LoadingDialogManager
import app.portfolio.dialog.WarningDialogFragment
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase
import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingInfo
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails
import com.ixnorix.merolagani.acl.mvvm.view.activities.online_stock_training.VideoPlayerActivity
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

open class MyBaseFragment : Fragment() {
    /**
     * Set in onCreate and read only through hostActivity; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    lateinit var actionBar: ActionBar


    private val viewModel: MyBaseFragmentViewModel by lazy {
        ViewModelProvider(this).get(MyBaseFragmentViewModel::class.java)
    }

    val hostActivity: Activity
        get() {
            return activity
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = requireActivity()
        // Requires the host to be an AppCompatActivity with a support action bar, otherwise the
        // cast or the !! throws here.
        actionBar = (hostActivity as AppCompatActivity).supportActionBar!!
    }

    /**
     * The company symbol this instance shows. A subclass copies its static symbol in with
     * keepSymbol from onCreate, and the copy is kept across restores.
     */
    @JvmField
    var companySymbol: String? = null

    /**
     * A restored value wins over the passed one. On a first create the bundle is null, so symbol
     * is used; if the bundle holds "ABC" and symbol is "XYZ", the result is "ABC".
     */
    fun keepSymbol(savedInstanceState: Bundle?, symbol: String?) {
        companySymbol = savedInstanceState?.getString("symbol") ?: symbol
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null symbol writes no key, so keepSymbol later falls back to the symbol it is given.
        companySymbol?.let { outState.putString("symbol", it) }
    }

    @JvmOverloads
    fun purchaseService(
        packageName: String,
        navigateDirectly: Boolean = false,
        servicePeriodID: String = ""
    ) {
        (hostActivity as MyBaseActivity).buyServices(
            packageName,
            navigateDirectly,
            servicePeriodID
        )
    }

    /**
     * The extra keys do not follow the parameter names: message goes under "fragment", model under
     * "passValue" and passValue under "title".
     */
    fun openVideoPlayer(message: String, model: String, passValue: String) {
        val baseActivity = hostActivity as MyBaseActivity
        val i = Intent(MyApplication.application, VideoPlayerActivity::class.java)
        i.putExtra("fragment", message)
        i.putExtra("passValue", model)
        i.putExtra("title", passValue)
        baseActivity.startActivity(i)
    }

    fun unsubscribeNcellApi(packageName: String) {
        val baseActivity = hostActivity as MyBaseActivity
        // The database lookup runs on IO; the dialog is built on Main only after await returns the
        // service.
        GlobalScope.launch(Dispatchers.Main) {
            val service = async(Dispatchers.IO) {
                var serviceName = packageName
                // Only the text before the first "(" is looked up, so "Gold (Monthly)" becomes
                // "Gold " with its trailing space kept.
                if (packageName.contains("(")) {
                    serviceName = packageName.split("(")[0]
                }
                return@async MyDatabase.getDatabase().dashboardDao().getServiceByPackageName(serviceName)
            }.await()

            val dialog = WarningDialogFragment()
            dialog.isCancelable = false
            dialog.clickListener = baseActivity.subscriptionListener
            dialog.serviceId = service.serviceTypeID.toString()
            // The dialog title keeps the full packageName, including any bracketed part cut off
            // for the lookup.
            dialog.title = packageName
            dialog.packageCode = service.serviceId.toString()
            dialog.show(
                baseActivity.supportFragmentManager,
                "WarningDialog"
            )
        }
    }

    fun showContent(view: View, progressBar: ProgressBar) {
        view.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    fun showTrainingInfo(model: TrainingInfo) {
        // Each call sends the request again and adds another observer to its LiveData.
        LoadingDialogManager.showDialog(
            (hostActivity as MyBaseActivity).supportFragmentManager
        )
        (hostActivity as MyBaseActivity).viewModel.loadTrainingDropdown()
            .observe(hostActivity as MyBaseActivity, TrainingPaymentObserver(hostActivity as MyBaseActivity, model))
    }

    /**
     * Starts the activity through the fragment rather than through the host activity.
     */
    fun openCompanyDetails(passValue: String) {
        val i = Intent(MyApplication.application, CompanyDetails::class.java)
        i.putExtra("passValue", passValue)
        startActivity(i)
    }

    @JvmOverloads
    fun forwardMessage(
        message: String = "fragment",
        passValue: String = "",
        model: String = ""
    ) {
        (hostActivity as MyBaseActivity).startFirstAnyViewActivity(
            message, passValue, model
        )
    }

    /**
     * Takes model before passValue, the reverse of forwardMessage, and goes to a different starter
     * on the host.
     */
    @JvmOverloads
    fun forwardModel(
        message: String = "fragment",
        model: String = "",
        passValue: String = ""
    ) {
        (hostActivity as MyBaseActivity).startSecondAnyViewActivity(
            message, model, passValue
        )
    }

    fun goToTab(tabId: Int) {
        (hostActivity as MyBaseActivity)
            .selectNavigationItem(tabId)
    }

    fun getSelectedDate(datePicker: DatePicker): Date {
        val day = datePicker.dayOfMonth
        val month = datePicker.month
        val year = datePicker.year

        // getInstance starts at the current moment, and set(year, month, day) replaces only the
        // date fields, so the current time of day is kept. DatePicker and Calendar both count
        // months from 0, so day 15 of March arrives as month 2 and passes through unchanged.
        val selectedDate = Calendar.getInstance()
        selectedDate[year, month] = day
        return selectedDate.time
    }

    fun dismissLoader() {
        (hostActivity as MyBaseActivity).hideKeyboard()
    }

    fun showError(view: TextView) {
        // getString needs the fragment to be attached to a context.
        view.error = this@MyBaseFragment.getString(R.string.error_message)
    }

    fun showSpinnerError(mySpinner: Spinner) {
        // Assumes the selected item view is a TextView; the cast throws if nothing is selected or
        // the view is another type.
        val errorText = mySpinner.getSelectedView() as TextView
        errorText.error = "" // any name of the error will do
        errorText.setTextColor(Color.RED) // text color
        errorText.text = this@MyBaseFragment.getString(R.string.error_message) // changes the selected item text to this
    }
}
