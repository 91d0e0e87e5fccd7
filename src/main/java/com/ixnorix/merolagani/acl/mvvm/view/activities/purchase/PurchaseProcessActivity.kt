/*
 * Shows the payment screen for one subscription period and starts the chosen payment route.
 * onCreate parses a Service and a DataCollection from JSON intent extras, fills the price and
 * notice texts, and toggles each payment section from the service's payment flags, login state and
 * PhoneValidator. Taps are routed through onClick to the profile screen, to
 * NcellPaymentSmartGatewayPage, or to a direct eSewa saveServicePayment call whose result arrives
 * through servicePaymentResult. onActivityResult handles eSewa confirmations under request code
 * 245 and sends them for verification, and the outcome is observed on esewaVerifyResult. Both
 * parsed models must be set before any view setup or configuration runs, because everything else
 * reads them.
 */
package com.ixnorix.merolagani.acl.mvvm.view.activities.purchase

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.esewa.android.sdk.payment.ESewaConfiguration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso

import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import app.portfolio.dialog.LoadingDialogManager
import com.ixnorix.merolagani.acl.mvvm.model.esewaverify.EsewaRequest
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.Service
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity
import com.ixnorix.merolagani.acl.mvvm.view.activities.ncell_smart_gateway_payment.NcellPaymentSmartGatewayPage
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity
import app.purchase.payment.EsewaVerifyCallback
import app.purchase.payment.PurchaseViewModel as PurchaseProcessViewModel
import app.purchase.payment.PurchaseVerifyObserver
import app.purchase.payment.ServicePaymentCallback
import app.purchase.payment.ServicePaymentObserver
import app.util.PhoneValidator
import app.ui.binding.ScrollDetailBinding3 as ActivityPurchaseProcessActivityBinding

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * Acts as the single click listener for its views, so onClick tells the actions apart by view id.
 */
class PurchaseProcessActivity : MyBaseActivity(), View.OnClickListener {

    /**
     * Obtained from ViewModelProvider on first access, so the same instance survives configuration
     * changes and is shared by the observers and the API callbacks.
     */
    private val purchaseViewModel: PurchaseProcessViewModel by lazy {
        ViewModelProvider(this).get(PurchaseProcessViewModel::class.java)
    }


    /**
     * Assigned in onCreate from the "passValue" extra; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serviceModel: Service
    /**
     * Assigned in onCreate from the "title" extra; supplies itemCode and serviceTypeId for
     * display, credentials and payment requests.
     */
    private lateinit var dataCollection: DataCollection
    /**
     * Inflated lazily; the first access is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityPurchaseProcessActivityBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Has the same value as Activity.RESULT_CANCELED, so onActivityResult treats it as a user
         * cancel.
         */
        private const val DEFAULT_CODE = 0
        private const val TAG = "PurchaseProcessActivity"
    }

    /**
     * Set at the end of onCreate by initEsewaConfiguration, to one of two setups chosen by
     * serviceTypeId.
     */
    lateinit var configuration: ESewaConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Anonymous TypeToken subclasses capture the full types for Gson.
        val serviceType = object : TypeToken<Service>() {}.type
        val dataCollectionType = object : TypeToken<DataCollection>() {}.type
        // Both extras are parsed before setContentView, and every step below dereferences them, so
        // they must hold JSON of these shapes.
        serviceModel = Gson().fromJson(intent.extras?.getString("passValue"), serviceType)
        dataCollection =
            Gson().fromJson(intent.extras?.getString("title"), dataCollectionType)
        setContentView(binding.root)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.title = "Payment Process"
        }
        Log.d(TAG, "onCreate: $serviceModel and $dataCollection")
        // Numeric fields are shown through toString with no formatting, so an amount of 500.0
        // appears as "500.0".
        binding.footerText.text = dataCollection.itemCode
        binding.hintText.text = serviceModel.displayPeriod
        binding.noteText.text = serviceModel.amount.toString()
        binding.labelText.text = serviceModel.totalAmount.toString()
        binding.amountText.text = serviceModel.totalAmount.toString()
        binding.subtitleText.text = serviceModel.tax.toString()
        binding.statusText.text = serviceModel.notice
        binding.valueText.text = serviceModel.disclaimer

        // Falls back to an empty string when no mobile number is saved, and in that case
        // toolbarLayout is shown.
        val phone = PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
            .getString("mobileNumber", "")

        if (phone.equals("")) {
            binding.toolbarLayout.visibility = View.VISIBLE
        }
        Log.d(TAG, "initView: ${PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("mobileNumber","")}")

        // Example: a logged-in user, isNtcNumber false, isNcellPayment true and isNtcPayment false
        // gives buttonsLayout GONE and toolbarLayout VISIBLE with the update-number caption. A
        // logged-out user always gets buttonsLayout VISIBLE.
        if (serviceModel.isNcellPayment) {
            binding.descriptionText.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE

            binding.buttonsLayout.visibility =
                if (isLoggedIn() && !PhoneValidator.isNtcNumber()) {
                    if (!serviceModel.isNtcPayment) {
                        binding.toolbarLayout.visibility = View.VISIBLE
                        binding.captionText.text =
                            "You need a valid Ncell number for purchasing this subscription. Please update your number to a valid Ncell number in your profile and get access to all the services."
                    }
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
        // Mirrors the block above with bottomLayout and isNcellNumber. When a service sets both
        // flags, neither block writes the caption.
        if (serviceModel.isNtcPayment) {
            binding.descriptionText.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE

            binding.bottomLayout.visibility =
                if (isLoggedIn() && !PhoneValidator.isNcellNumber()) {
                    if (!serviceModel.isNcellPayment) {
                        binding.toolbarLayout.visibility = View.VISIBLE
                        binding.captionText.text =
                            "You need a valid NTC number for purchasing this subscription. Please update your number to a valid Ntc number in your profile and get access to all the services."
                    }
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
        // Runs after the two phone blocks, so an eSewa service hides toolbarLayout even if one of
        // them showed it.
        if (serviceModel.isEsewapayment) {
            binding.toolbarLayout.visibility = View.GONE
            binding.detailsLayout.visibility = View.VISIBLE
            binding.descriptionText.visibility = View.VISIBLE

            // The logo depends on whether the eSewa payment goes through the smart gateway.
            val image =
                if (serviceModel.isSmartGateway)
                    Picasso.get()
                        .load(R.drawable.smart_gateway_logo)
                else
                    Picasso.get()
                        .load(R.drawable.esewa)
            image.into(binding.iconImage)
        }
        // Runs last among the visibility rules, so a logged-out user never sees captionText or
        // dateText, whatever the payment flags say.
        if (!isLoggedIn()) {
            binding.captionText.visibility = View.GONE
            binding.dateText.visibility = View.GONE
        }
        // Listeners and the observer are attached only after views are configured;
        // initEsewaConfiguration needs dataCollection and so must follow the parsing above.
        setListener()
        setObserver()

        initEsewaConfiguration()

    }

    private fun setObserver() {
        // Observed with this activity as lifecycle owner; values come from EsewaVerifyCallback
        // after onActivityResult enqueues verifyEsewaPayment.
        purchaseViewModel.esewaVerifyResult.observe(this, PurchaseVerifyObserver(this))
    }

    /**
     * Initialize ESewaConfiguration depending on serviceTypeId
     */
    private fun initEsewaConfiguration() {
        // serviceTypeId is compared as a string, so only the exact text "13" picks the first
        // credential set. Both sets use the "live" environment.
        if (dataCollection.serviceTypeId == "13") {
            configuration = ESewaConfiguration()
                .clientId("KBYXGEE/CgIYCxpFNAAeGwQQAh1fOTFeLjZUKj0pPi82ODE2Jjg=")
                .secretKey("Kh3EWz6GDjETOuBESfVNCwwQFZ5D")
                .environment("live")
            Log.d(TAG,"initEsewaConfiguration: 13")
        } else {
            configuration = ESewaConfiguration()
                .clientId("KBYXGA0SDAQXDF0GGAxJBwQeBB0M")
                .secretKey("BhwIWREcDwQUDBEAWQwWGQoVBBQEGQg=")
                .environment("live")
            Log.d(TAG,"initEsewaConfiguration: not 13")
        }
    }

    /**
     * Every registered view goes to the shared onClick dispatcher.
     */
    private fun setListener() {
        binding.apply {
            dateText.setOnClickListener(this@PurchaseProcessActivity)
            primaryButton.setOnClickListener(this@PurchaseProcessActivity)
            tertiaryButton.setOnClickListener(this@PurchaseProcessActivity)
            secondaryButton.setOnClickListener(this@PurchaseProcessActivity)
        }
    }

    /**
     * The payment_type values passed in are "ntc", "ncell" and "Esewa", so the receiving page must
     * accept exactly these spellings.
     */
    private fun startSmartGatewayPage(paymentType: String) {
        val intent = Intent(this, NcellPaymentSmartGatewayPage::class.java)
        intent.putExtra("servicePeriodId", serviceModel.servicePeriodId)
        intent.putExtra("service_type_id", dataCollection.serviceTypeId)
        intent.putExtra("payment_type", paymentType)
        startActivity(intent)
    }

    /**
     * Returns the first non-loopback IPv4 address of this device, or null if none is found.
     */
    private fun getIpAddress(): String? {
        // Walks every interface and its addresses and returns the first one that is IPv4 and not
        // loopback, so IPv6 addresses are skipped. A SocketException is printed and the method
        // falls through to null.
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                val inetAddresses = networkInterface.inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val address = inetAddresses.nextElement()
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * With exactly one back-stack entry the activity finishes instead of popping, so the user
     * never lands on an empty fragment host. With more entries it pops one, and with none it uses
     * the default behaviour.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same path as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // CLEAR_TASK with NEW_TASK clears the current task before MainActivity opens with the
            // "Profile" fragment extra. A logged-out user's tap does nothing.
            R.id.textUpdateNumber -> {
                if (isLoggedIn()) {
                    val intent = Intent(MyApplication.context, MainActivity::class.java)
                    intent
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("fragment", "Profile")
                        }
                    startActivity(intent)
                }
            }
            R.id.btnNtc -> {
                // The checkout is blocked only for logged-in users whose number fails
                // isNcellNumber. A logged-out user goes straight to the gateway with "ntc".
                if (isLoggedIn() && !PhoneValidator.isNcellNumber()) {
                    Toast.makeText(
                        MyApplication.context,
                        "You need a valid Ntc number for purchasing this subscription.",
                        Toast.LENGTH_LONG
                    ).apply {
                        // From API 30, text toasts no longer expose their view for styling, so the
                        // white text, red tint and 8-pixel padding are applied only on older
                        // versions.
                        if (Build.VERSION.SDK_INT < 30) {
                            val toastView = this.view

                            val text: TextView =
                                toastView
                                    ?.findViewById<View>(android.R.id.message) as TextView
                            text.setTextColor(Color.WHITE)
                            this.view?.apply {
                                backgroundTintList = ColorStateList.valueOf(Color.RED)
                                setPadding(8, 8, 8, 8)
                            }
                        }
                    }.show()
                } else {
                    startSmartGatewayPage("ntc")
                }
            }
            R.id.button_ncell -> {
                // Same pattern as the branch above with the checks swapped: isNtcNumber gates the
                // "ncell" gateway route.
                if (isLoggedIn() && !PhoneValidator.isNtcNumber()) {
                    Toast.makeText(
                        MyApplication.context,
                        "You need a valid Ncell number for purchasing this subscription.",
                        Toast.LENGTH_LONG
                    ).apply {
                        if (Build.VERSION.SDK_INT < 30) {
                            val toastView = this.view
                            val text: TextView =
                                toastView
                                    ?.findViewById<View>(android.R.id.message) as TextView
                            text.setTextColor(Color.WHITE)
                            this.view?.apply {
                                backgroundTintList = ColorStateList.valueOf(Color.RED)
                                setPadding(8, 8, 8, 8)
                            }
                        }
                    }.show()
                } else {
                    startSmartGatewayPage("ncell")
                }
            }
            R.id.button_esewa -> {
                // A logged-out user is sent to sign-in. A logged-in user on a service without
                // isEsewapayment gets the "Something wrong" toast. Otherwise isSmartGateway
                // chooses the gateway page or the direct save call below.
                if (isLoggedIn()) {
                    if (serviceModel.isEsewapayment) {

                        if (serviceModel.isSmartGateway) {
                            startSmartGatewayPage("Esewa")
                        } else {

                            val productId = dataCollection.itemCode
                            val servicePeriodId = serviceModel.servicePeriodId.toString()
                            val time = System.currentTimeMillis();

                            val preference =
                                PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                            val userFirstName = preference.getString("firstName", "").toString()
                            val userLastName = preference.getString("lastName", "")

                            val userEmail = PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                .getString("userEmail", "")
                            val userFullName = "$userFirstName $userLastName"
                            // Example: itemCode "P1", time 1000, stored email "e", first name "A",
                            // last name "B" gives "P1-1000-e-A B". A missing name leaves an empty
                            // part, so the hyphen-separated pieces are not fixed in number.
                            val txnId = "${dataCollection.itemCode}-$time-$userEmail-$userFullName"
                            val paymentType = serviceModel.paymentType
                            //dialog
                            LoadingDialogManager.showDialog(supportFragmentManager)
                            // The save call that follows sends the device IP (null if none is
                            // found), ANDROID_ID, the stored token, the stored userID in two
                            // arguments, product, period, txnId, the literal "Esewa" and
                            // paymentType. ServicePaymentCallback feeds the response into the view
                            // model.
                            Log.d(TAG, "savePaymentSave:  $paymentType")
                            //view model

                            purchaseViewModel.apiService.saveServicePayment(
                                getIpAddress(),
                                Settings.Secure.getString(
                                    MyApplication.context.contentResolver,
                                    Settings.Secure.ANDROID_ID
                                ),
                                PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                    .getString("token", ""),
                                PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                    .getInt("userID", 0),
                                PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                    .getInt("userID", 0),
                                productId,
                                servicePeriodId,
                                txnId,
                                "Esewa",
                                paymentType
                            ).enqueue(ServicePaymentCallback(purchaseViewModel))
                            // Registered right after the request, with this activity as owner. The
                            // observer carries the payment name, productId and txnId, so it can
                            // act on the saved payment when servicePaymentResult changes.
                            purchaseViewModel.servicePaymentResult.observe(
                                this,
                                ServicePaymentObserver(
                                    "Esewa",
                                    productId,
                                    txnId,
                                    this@PurchaseProcessActivity
                                )
                            )
                        }
                    } else {
                        Toast.makeText(
                            MyApplication.context,
                            "Something wrong",
                            Toast.LENGTH_LONG
                        ).apply {
                            if (Build.VERSION.SDK_INT < 30) {
                                val toastView = this.view
                                val text: TextView =
                                    toastView
                                        ?.findViewById<View>(android.R.id.message) as TextView
                                text.setTextColor(Color.WHITE)
                                this.view?.apply {
                                    backgroundTintList = ColorStateList.valueOf(Color.RED)
                                    setPadding(8, 8, 8, 8)
                                }
                            }
                        }.show()
                    }
                } else {
                    startSigninActivity()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 245 is handled; any other result is left to the superclass call above.
        if (requestCode == 245) {
            when (resultCode) {
                DEFAULT_CODE -> {
                    Toast.makeText(
                        this,
                        "Canceled By User",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Activity.RESULT_OK -> {
                    // Requires a non-null data intent for RESULT_OK; the confirmation JSON under
                    // this key is parsed into an EsewaRequest.
                    val paymentInfo = data!!.getStringExtra("com.esewa.android.sdk.paymentConfirmation")
                    Log.d("test", "data $paymentInfo")
                    val response =
                        Gson().fromJson<EsewaRequest>(paymentInfo, object :
                            TypeToken<EsewaRequest>() {}.type)

                    // Verification is enqueued only when the status is exactly "COMPLETE". Its
                    // result reaches esewaVerifyResult, which setObserver already watches.
                    if (response.transactionDetails.status == "COMPLETE") {
                        // for doing verification

                        LoadingDialogManager.showDialog(supportFragmentManager)
                        purchaseViewModel.apiService.verifyEsewaPayment(response)
                            .enqueue(EsewaVerifyCallback(purchaseViewModel))
                    }

                    // Shown for every RESULT_OK, including when the status was not "COMPLETE" and
                    // no verification was sent.
                    Toast.makeText(MyApplication.context, "Payment has been " + "made successful", Toast.LENGTH_SHORT).show()
                }
                2 -> {
                    data!!.getStringExtra("com.esewa.android.sdk.paymentConfirmation")
                }
            }
        }
    }
}
