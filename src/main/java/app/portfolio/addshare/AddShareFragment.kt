/*
 * Shows a form for entering a share purchase, or for editing one when purchaseShare is set before
 * the activity is created. onCreateView inflates the layout and gathers its views into a
 * FormBinding. onActivityCreated then fills the fields from an existing share, wires the share
 * type spinner, text watchers and click listeners, and starts loads of company names, brokers,
 * shareholders and portfolios whose results go to separate observer classes. Quantity and rate
 * edits feed a total price into the commission setting lookup. The fields validateRate,
 * validationType and the cost strings are public, and each listener and observer receives this
 * fragment itself.
 */
package app.portfolio.addshare

import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import app.callbacks.StringCallback
import app.company.CompanyNameViewModel
import app.company.details.CompanyDetailsViewModel
import app.service.expiry.observer.MyBaseFragment
import app.service.expiry.observer.ShareholderCallback
import app.ui.binding.FormBinding
import app.ui.binding.LoadingBinding

import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurchaseShare

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * Fragment holding the add or edit share form and the state its listeners and observers work on.
 */
class AddShareFragment : MyBaseFragment() {

    /**
     * Assigned only in onCreateView, which runs before onActivityCreated; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding

    /**
     * Lazy and scoped to this fragment, so the view model is created on first use in
     * onActivityCreated and the same instance serves every later lookup.
     */
    val addShareViewModel by lazy { ViewModelProvider(this).get(PurchaseShareViewModel::class.java) }

    val searchViewModel by lazy { ViewModelProvider(this).get(CompanyNameViewModel::class.java) }

    val holdingViewModel by lazy { ViewModelProvider(this).get(CompanyDetailsViewModel::class.java) }

    /**
     * True only while share type position 1 is selected; rate edits trigger a commission lookup
     * only then, while quantity edits always do.
     */
    var validateRate = false

    /**
     * Takes one of the three strings set by the spinner listener; the default matches what
     * positions 0 and 1 set.
     */
    @JvmField var validationType: String = "ALL_VALIDATION"

    /**
     * Set by the caller before the activity is created to open the form in edit mode; once set it
     * cannot be unset.
     */
    lateinit var purchaseShare: PurchaseShare

    val isEditing: Boolean get() = this::purchaseShare.isInitialized

    var callback: StringCallback? = null

    @JvmField val validationOptions = ArrayList<String>()

    /**
     * The cost fields are strings defaulting to "0", not numbers.
     */
    @JvmField var dpCharge: String = "0"

    @JvmField var brokerCommission: String = "0"

    @JvmField var seboCommission: String = "0"

    @JvmField var averageRate: String = "0"

    @JvmField var purchaseCost: String = "0"


    /**
     * Runs after onCreateView, so binding is ready here; edit mode values are filled in before any
     * listener is attached, which keeps those writes from firing the watchers below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        actionBar.title = "Add Share"
        actionBar.subtitle = ""

        // Edit path: copies the stored share into the form and asks for its commission straight
        // away.
        if (this::purchaseShare.isInitialized) {
            purchaseShare.let {
                // Sent as the transaction id, so saving updates this share instead of adding one.
                dpCharge = it.userTransactionId

                binding.autoCompleteInput.setText(it.stockSymbol)
                binding.labelSeven.text = it.transactionDateAD
                binding.labelEight.text = it.transactionDateBS
                binding.inputThree.setText(it.transactionNo)

                binding.inputOne.setText(it.quantity)
                binding.inputTwo.setText(it.rate)
                binding.labelSix.text = it.quantity
                binding.labelOne.text = it.rate

                // Quantity must be a whole number here, because toInt throws on text like "10.5".
                // For example, quantity 100 at rate 250 sends "25000.0" with the AD date.
                val totalPrice = (binding.inputOne.text.toString().toInt() * binding.inputTwo.text.toString().toDouble())
                // Unlike the rate watcher, this lookup does not check validateRate; it is keyed by
                // the date label text and the total price.
                addShareViewModel.loadCommissionSetting(binding.labelSeven.text.toString(),totalPrice.toString()).observe(viewLifecycleOwner, CommissionSettingObserver(this@AddShareFragment))

            }
        }

        binding.labelSeven.setOnClickListener(AddTransactionClickListener(this))


        // Spinner entries come from the shareType array, inflated with the application context.
        val adapter = ArrayAdapter.createFromResource(MyApplication.application, R.array.shareType,
            R.layout.custom_spinner_items);
        binding.spinnerFour.adapter = adapter


        if (this::purchaseShare.isInitialized) {
            purchaseShare.let {
                // Matches by exact string; if no entry matches, the spinner keeps its default
                // position, and if several match, the last index wins.
                val arrays = resources.getStringArray(R.array.shareType)
                arrays.forEachIndexed { index, s ->
                    if (it.shareType == s) {
                        binding.spinnerFour.setSelection(index)
                    }
                }
            }
        }

        // Positions map to form layouts: 0 and any other position show all three rows, 1 also
        // shows them and turns on rate validation, 2 and 3 show only rowTwo, and 4 hides all
        // three.
        binding.spinnerFour?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    // Only rowTwo stays visible, and rate edits no longer trigger lookups.
                    2, 3 -> {
                        validateRate = false
                        binding.rowThree.visibility = View.GONE
                        binding.rowOne.visibility = View.GONE
                        binding.rowTwo.visibility = View.VISIBLE
                        validationType = "RATE_VALIDATION"
                    }
                    // All three rows hidden.
                    4 -> {
                        validateRate = false
                        binding.rowThree.visibility = View.GONE
                        binding.rowOne.visibility = View.GONE
                        binding.rowTwo.visibility = View.GONE
                        validationType = "NO_NEED_TO_VALIDAT_BROKER"
                    }
                    // The only case that sets validateRate to true.
                    1 -> {
                        validateRate = true
                        binding.rowThree.visibility = View.VISIBLE
                        binding.rowOne.visibility = View.VISIBLE
                        binding.rowTwo.visibility = View.VISIBLE
                        validationType = "ALL_VALIDATION"
                    }
                    else -> {
                        validateRate = false
                        binding.rowThree.visibility = View.VISIBLE
                        binding.rowOne.visibility = View.VISIBLE
                        binding.rowTwo.visibility = View.VISIBLE
                        validationType = "ALL_VALIDATION"
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        searchViewModel.companyName.observe(viewLifecycleOwner, CompanyNameObserver(this))

        addShareViewModel.loadBrokers().observe(viewLifecycleOwner, BrokerObserver(this))

        val viewModel = addShareViewModel
        // Missing preferences fall back to the defaults given, the host address may be null, and
        // userID is passed twice; the result arrives asynchronously through ShareholderCallback.
        viewModel.apiService.showShareholder(
            findHostAddress(),
            Settings.Secure.getString(MyApplication.application.contentResolver, Settings.Secure.ANDROID_ID),
            PreferenceManager.getDefaultSharedPreferences(MyApplication.application).getString("token", ""),
            PreferenceManager.getDefaultSharedPreferences(MyApplication.application).getInt("userID", 0),
            PreferenceManager.getDefaultSharedPreferences(MyApplication.application).getInt("userID", 0),
            "",
            ""
        ).enqueue(ShareholderCallback(viewModel))
        // Observing after the request is queued still works, because LiveData hands its latest
        // value to a newly added observer.
        viewModel.shareholders.observe(viewLifecycleOwner, ShareholderListObserver(this))

        holdingViewModel.getPortfolio().observe(viewLifecycleOwner, ShowPortfolioObserver(this))

        // Rate watcher: mirrors the rate into labelOne, then reloads commission only when
        // quantity, rate and date are all filled and validateRate is true.
        binding.inputTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.labelOne.text = s.toString()
                if (binding.inputOne.text.toString().trim().isNotEmpty() && binding.inputTwo.text.toString().trim().isNotEmpty() && binding.labelSeven.text.toString().trim().isNotEmpty()) {
                    if (validateRate) {
                        // Each ?: return leaves afterTextChanged without a lookup; quantity "10"
                        // with rate "12.5" sends "125.0", but quantity "10.5" fails toIntOrNull
                        // and sends nothing.
                        val totalPrice = ((binding.inputOne.text.toString().toIntOrNull() ?: return) * (binding.inputTwo.text.toString().toDoubleOrNull() ?: return))
                        addShareViewModel.loadCommissionSetting(binding.labelSeven.text.toString(),totalPrice.toString()).observe(viewLifecycleOwner, CommissionSettingObserver(this@AddShareFragment))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.inputOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Quantity watcher: mirrors the quantity into labelSix and reloads commission
                // whenever all three fields are filled, whatever validateRate holds.
                binding.labelSix.text = s.toString()
                if (binding.inputOne.text.toString().trim().isNotEmpty() && binding.inputTwo.text.toString().trim().isNotEmpty() && binding.labelSeven.text.toString().trim().isNotEmpty()) {
                        val totalPrice = ((binding.inputOne.text.toString().toIntOrNull() ?: return) * (binding.inputTwo.text.toString().toDoubleOrNull() ?: return))
                        addShareViewModel.loadCommissionSetting(binding.labelSeven.text.toString(),totalPrice.toString()).observe(viewLifecycleOwner, CommissionSettingObserver(this@AddShareFragment))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.submitButton.setOnClickListener(SaveTransactionClickListener(this))
    }

    /**
     * Builds the binding by hand, throwing NullPointerException with the resource name of the
     * first view that is not found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.add_share, container, false)

        // Every view is required; the id of the first one missing is reported below.
        var missingId = R.id.addAverageRate
        // run is inline, so return rootView leaves onCreateView itself, while each return@run only
        // leaves the block and falls through to the throw.
        run {
            val addAverageRate = view.findViewById<TextView>(R.id.addAverageRate) ?: return@run
            missingId = R.id.addBrokerCommission
            val addBrokerCommission = view.findViewById<TextView>(R.id.addBrokerCommission) ?: return@run
            missingId = R.id.addDpCharge
            val addDpCharge = view.findViewById<TextView>(R.id.addDpCharge) ?: return@run
            missingId = R.id.addPurchaseCost
            val addPurchaseCost = view.findViewById<TextView>(R.id.addPurchaseCost) ?: return@run
            missingId = R.id.addQunatity
            val addQunatity = view.findViewById<EditText>(R.id.addQunatity) ?: return@run
            missingId = R.id.addRate
            val addRate = view.findViewById<EditText>(R.id.addRate) ?: return@run
            missingId = R.id.addSave
            val addSave = view.findViewById<Button>(R.id.addSave) ?: return@run
            missingId = R.id.addSeboCommision
            val addSeboCommision = view.findViewById<TextView>(R.id.addSeboCommision) ?: return@run
            missingId = R.id.addShareBroker
            val addShareBroker = view.findViewById<Spinner>(R.id.addShareBroker) ?: return@run
            missingId = R.id.addShareHolder
            val addShareHolder = view.findViewById<Spinner>(R.id.addShareHolder) ?: return@run
            missingId = R.id.addSharePortfolio
            val addSharePortfolio = view.findViewById<Spinner>(R.id.addSharePortfolio) ?: return@run
            missingId = R.id.addShareType
            val addShareType = view.findViewById<Spinner>(R.id.addShareType) ?: return@run
            missingId = R.id.addTotalQunaity
            val addTotalQunaity = view.findViewById<TextView>(R.id.addTotalQunaity) ?: return@run
            missingId = R.id.addTransDateAD
            val addTransDateAD = view.findViewById<TextView>(R.id.addTransDateAD) ?: return@run
            missingId = R.id.addTransDateBS
            val addTransDateBS = view.findViewById<TextView>(R.id.addTransDateBS) ?: return@run
            missingId = R.id.addTransNo
            val addTransNo = view.findViewById<EditText>(R.id.addTransNo) ?: return@run
            missingId = R.id.autoTextView_company_symbol
            val autoTextViewCompanySymbol = view.findViewById<AutoCompleteTextView>(R.id.autoTextView_company_symbol) ?: return@run
            missingId = R.id.calculatedData
            val calculatedData = view.findViewById<TableLayout>(R.id.calculatedData) ?: return@run
            missingId = R.id.include_loading
            val includeLoading = view.findViewById<View>(R.id.include_loading) ?: return@run
            // The included loading layout gets its own binding, passed into FormBinding.
            val loadingBinding = LoadingBinding.bind(includeLoading)
            missingId = R.id.relativeLayout
            val relativeLayout = view.findViewById<RelativeLayout>(R.id.relativeLayout) ?: return@run
            missingId = R.id.row_broker
            val rowBroker = view.findViewById<TableRow>(R.id.row_broker) ?: return@run
            missingId = R.id.row_rate
            val rowRate = view.findViewById<TableRow>(R.id.row_rate) ?: return@run
            missingId = R.id.row_trasnc_no
            val rowTrasncNo = view.findViewById<TableRow>(R.id.row_trasnc_no) ?: return@run
            // This cast throws ClassCastException, not the NullPointerException below, if the
            // layout root is not a ScrollView.
            val rootView = view as ScrollView
            missingId = R.id.tableLayout
            val tableLayout = view.findViewById<TableLayout>(R.id.tableLayout) ?: return@run

            // Arguments are positional, so their order must match the FormBinding constructor;
            // rootView is passed twice.
            binding = FormBinding(
                rootView,
                addAverageRate,
                addBrokerCommission,
                addDpCharge,
                addPurchaseCost,
                addQunatity,
                addRate,
                addSave,
                addSeboCommision,
                addShareBroker,
                addShareHolder,
                addSharePortfolio,
                addShareType,
                addTotalQunaity,
                addTransDateAD,
                addTransDateBS,
                addTransNo,
                autoTextViewCompanySymbol,
                calculatedData,
                loadingBinding,
                relativeLayout,
                rowBroker,
                rowRate,
                rowTrasncNo,
                rootView,
                tableLayout
            )

            return rootView
        }
        // Each id is stored before its lookup, so missingId holds the id whose lookup failed; e.g.
        // if addRate is absent, the message names addRate.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    // First non-loopback IPv4 address of the device, or null if there is none.
    private fun findHostAddress(): String? {
        // Walks every interface and each of its addresses in enumeration order.
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val inetAddress = addresses.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (e: SocketException) {
            // On SocketException the stack trace is printed and null is returned, so
            // showShareholder receives a null host.
            e.printStackTrace()
        }

        return null
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
