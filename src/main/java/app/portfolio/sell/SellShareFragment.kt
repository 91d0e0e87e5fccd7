/*
 * Drives a sell-share form. onCreateView inflates the binding, and onActivityCreated then attaches
 * listeners for the date picker, sales cost, rate and save controls, and observes company names
 * and brokers. Quantity data comes back through onActivityResult and is stored in sumValue and its
 * sibling fields. After that, each edit of the rate multiplies the rate by sumValue and requests
 * commission settings for that amount. binding must be set before onActivityCreated runs, and
 * sumValue must be set before a valid rate is typed.
 */
package app.portfolio.sell

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import app.company.CompanyNameViewModel as SearchViewModel
import app.portfolio.addshare.PurchaseShareViewModel as AddShareViewModel
import app.service.expiry.observer.MyBaseFragment
import app.ui.binding.FragmentSellBinding

import com.ixnorix.merolagani.acl.MyApplication

import java.math.BigDecimal
import java.math.RoundingMode

class SellShareFragment : MyBaseFragment() {

    var transactionDate: String? = null
    lateinit var binding: FragmentSellBinding
    /**
     * Exposed as the Lazy itself, so callers read it through value. Like the other two view
     * models, it is scoped to this fragment by ViewModelProvider(this). NONE does no locking, so
     * first access should happen on one thread.
     */
    @JvmField val sellShareViewModel: Lazy<SellShareViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(SellShareViewModel::class.java)
    }

    val addShareViewModel: AddShareViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(AddShareViewModel::class.java)
    }
    private val searchViewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }
    /**
     * These four are set only in onActivityResult. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sumValue: String
    lateinit var totalPurchaseRate: String
    lateinit var hndGainTax: String
    lateinit var json: String
    lateinit var brokerId: String
    @JvmField val selectedItems = ArrayList<String>()
    @JvmField var previousRate = "0"
    @JvmField var previousQuantity = "0"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.sellTransDateBS.setOnClickListener(DatePickerOpenListener(this))
        val symbolObserver = CompanyNameObserver(this)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed, not
        // when the fragment is.
        searchViewModel.companyName.observe(viewLifecycleOwner, symbolObserver)
        binding.sellSalesCost.setOnClickListener(SellButtonClickListener(this))

        binding.sellRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reloads the commission settings for the sell amount once a transaction date is chosen
            override fun afterTextChanged(s: Editable?) {
                if (binding.sellTransDateBS.text.toString().trim().isNotEmpty() && binding.sellTransDateBS.text.toString()
                        .trim() != ""
                ) {
                    // The raw text is copied to the average rate field before any numeric check,
                    // so a non-numeric rate still shows there.
                    binding.sellAverageRate.setText("${s.toString()}")
                    // A filled sales cost field is the sign that onActivityResult has already set
                    // sumValue.
                    if (binding.sellSalesCost.text.toString().isNotEmpty() && binding.sellSalesCost.text.toString() != "") {
                        val rate = binding.sellRate.text.toString()
                        if (rate.isNotEmpty()) {
                            if (rate != "" && rate.toBigDecimalOrNull() != null) {
                                // The rate times the returned quantity, with the scale being the
                                // sum of both scales: "250.5" × "10" gives "2505.0". A rate that
                                // is not a plain number is skipped until it becomes one.
                                val totalAmount = sumValue.let {
                                    BigDecimal(rate).multiply(
                                        BigDecimal(it)
                                    )
                                }.toString()
                                // The request uses the AD date field, not the BS field that was
                                // checked above. Each qualifying keystroke calls this again and
                                // adds another CommissionObserver.
                                addShareViewModel.loadCommissionSetting(
                                    binding.sellTransDateAD.text.toString(),
                                    totalAmount
                                )
                                    .observe(viewLifecycleOwner, CommissionObserver(this@SellShareFragment))

                            }
                        }
                    }
                } else {
                    val toast = Toast.makeText(
                        MyApplication.application,
                        "Please Select Transaction Date",
                        Toast.LENGTH_LONG
                    )
                    // From Android 11 (R) on, a text toast has no custom view to style, so the red
                    // background and white text are applied only on older versions.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                        // change the background color of the Toast
                        toast.view?.setBackgroundColor(Color.RED)
                        // change the text color of the Toast
                        (toast.view?.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                        toast.view?.setPadding(8, 8, 8, 8)
                    }
                    toast.show()
                }
            }
        })

        // Brokers are requested once each time onActivityCreated runs.
        addShareViewModel.loadBrokers()
            .observe(viewLifecycleOwner, BrokerObserver(this))
        // Submit the sell form
        binding.sellSave.setOnClickListener(SellSubmitListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager inserts the root view itself.
        binding = FragmentSellBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, a non-OK result, or no data are ignored. A missing
        // extra becomes the string "null" through Any?.toString().
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            sumValue = data.extras?.get("sumValue").toString()
            binding.sellSalesCost.setText(sumValue)
            // Disabling the field fixes the quantity that later rate edits multiply by.
            binding.sellSalesCost.isEnabled = false
            // The total quantity field shows the same returned value as the sales cost.
            binding.sellTotalQunaity.setText(sumValue)
            totalPurchaseRate = data.extras?.get("totalPurchaseRate").toString()
            hndGainTax = data.extras?.get("hndGainTax").toString()
            json = data.extras?.get("json").toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBar.title = ("Sell Share")
        actionBar.subtitle = null
    }

    /**
     * Always gives two decimals, with UP rounding away from zero. For example, 12.341 becomes
     * "12.35", -12.341 becomes "-12.35", and 12.3 becomes "12.30".
     */
    fun formatAmount(number: BigDecimal): String {
        val formattedNumber =
            number.setScale(2, RoundingMode.UP).toString()
        return formattedNumber
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
