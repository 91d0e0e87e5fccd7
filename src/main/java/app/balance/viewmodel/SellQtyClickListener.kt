/*
 * Handles the sell button. When a share list is loaded, it rebuilds the selected shares and their
 * JSON payloads, then requests a commission setting for each one. It first requires an active
 * Wi-Fi, cellular or Ethernet network, checked through NetworkCapabilities on API 23 and above and
 * through the older NetworkInfo type below that. Each share whose status is true gets a JSON
 * object in activity.jsonList and an amount: rate or base price times the quantity sold. That
 * amount and today's date go to viewModel.loadCommissionSetting, observed by a
 * CommissionSettingObserver. All the observers share one counter, which lets the last response
 * finish the activity.
 */
package app.balance.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast

import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.view.activities.sell_qty.SellQtyActivity

import kotlin.jvm.internal.Ref

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

class SellQtyClickListener(private val activity: SellQtyActivity) : View.OnClickListener {

    override fun onClick(v: View?) {

        val sdf: SimpleDateFormat
        // The current date is sent to loadCommissionSetting as a two-digit month, two-digit day
        // and four-digit year, with a US locale so the digits don't depend on the device language.
        sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)

        val currentDate = sdf.format(Date())

        // With no adapter, the click does nothing at all, and no network check is made.
        if (activity.myAdapter != null) {
            // Both lists are cleared on every click, so a repeated click does not carry over
            // earlier selections or payloads.
            activity.selectedShares.clear()
            activity.jsonList.clear()

            val activeNetworkNTA: Boolean

            val conManager1 =
                MyApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork and getNetworkCapabilities need API 23, so older devices fall back to
            // activeNetworkInfo and its type.
            activeNetworkNTA = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = conManager1.activeNetwork
                if (network == null) {
                    false
                } else {
                    val capabilities = conManager1.getNetworkCapabilities(network)
                    // A missing network or missing capabilities counts as offline, as does any
                    // transport other than the three listed.
                    if (capabilities == null) false else when {
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
            } else {
                val networkInfo1 = conManager1.activeNetworkInfo
                if (networkInfo1 == null) false else when (networkInfo1.type) {
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_MOBILE -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }

            if (activeNetworkNTA) {
                for (balanceShare in activity.myAdapter!!.items) {
                    // Only rows whose status is true are sent; the order of selectedShares follows
                    // the adapter's item order.
                    if (balanceShare.status) {
                        activity.selectedShares.add(balanceShare)
                    }
                }

                // One counter is shared by every observer created in this loop;
                // CommissionSettingObserver advances it.
                val index = Ref.IntRef()
                index.element = 0
                for (item in activity.selectedShares) {
                    val rate = item.rate.toString();

                    // Rate without thousands separators, used for the amount
                    val pattern = Pattern.compile(",")
                    val plainRate = pattern.matcher(rate).replaceAll("")

                    val balanceQuantity = item.balanceQuantity
                    val hdnBasePrice = item.hdnBasePrice
                    val hdnUserTransactionID = item.hdnUserTransactionID
                    val hdnGainTaxRate = item.hdnGainTaxRate
                    // Overwritten on each pass, so the gain tax rate of the last selected share is
                    // the one returned.
                    activity.hndGain = hdnGainTaxRate.toString()
                    val hdnShareTypeID = item.hdnShareTypeID

                    val jsonObject = JSONObject()
                    // If a put throws, the stack trace is printed and the partly filled object is
                    // still added to jsonList.
                    try {
                        jsonObject.put("PurchaseTransactionID", hdnUserTransactionID)
                        jsonObject.put("ShareTypeID", hdnShareTypeID)
                        jsonObject.put("GainTaxRate", hdnGainTaxRate)
                        jsonObject.put("Rate", rate)
                        jsonObject.put("BasePrice", hdnBasePrice)
                        // Each share gets the quantity picked on its own row.
                        jsonObject.put("Quantity", item.salesQty)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                    activity.jsonList.add(jsonObject.toString())

                    Log.d(
                        activity.TAG,
                        "onCreate: $balanceQuantity"
                    )

                    val amount: Double
                    // Share types 1 and 2 are priced by the cleaned rate, and all other types by
                    // the base price. Example: rate "1,250" with salesQty 10 gives 12500.0.
                    if (item.hdnShareTypeID == 1 || item.hdnShareTypeID == 2) {
                        amount =plainRate.toDouble() * item.salesQty.toInt()
                    } else {
                        amount =  (hdnBasePrice * item.salesQty.toInt()).toDouble()
                    }
                    // Each share starts its own request and observer, tied to the activity's
                    // lifecycle; the amount is sent as its string form.
                    activity.viewModel.loadCommissionSetting(currentDate, amount.toString())
                        .observe(activity, CommissionSettingObserver(amount, item, activity, index))
                }

            } else {
                // Offline, the lists are already cleared and no request is made.
                Toast.makeText(
                    MyApplication.application,
                    "Please check your internet connection",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
