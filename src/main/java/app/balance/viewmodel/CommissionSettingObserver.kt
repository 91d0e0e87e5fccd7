/*
 * Prices one selected share from a commission-setting response, adds the result to
 * activity.totalPurchaseRate, and closes the sell activity with its results once the last share is
 * done. SellQtyClickListener creates one of these observers per selected share, and all of them
 * share one Ref.IntRef counter. The counter advances only after a successful calculation, so it
 * counts finished shares. When it reaches the last one, the result intent carries sumValue,
 * jsonList, hndGain and the running total. Either error status shows a red toast and leaves the
 * counter unchanged.
 */
package app.balance.viewmodel

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.balance_share.BalanceShare
import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.CommissionSettingResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.sell_qty.SellQtyActivity

import kotlin.jvm.internal.Ref

class CommissionSettingObserver(
    val amount: Double,
    val item: BalanceShare,
    private val activity: SellQtyActivity,
    private val index: Ref.IntRef
) :
    Observer<CommissionSettingResponse> {

    /**
     * Two checks must pass before any calculation runs: the outer status and dataCollection.mt
     * must both be "Success".
     */
    override fun onChanged(response: CommissionSettingResponse?) {
        if (response != null) {
            if (response.status == "Success") {
                if (response.dataCollection.mt == "Success") {
                    val brokerCommissionAmount: Double

                    // Broker commission is the larger of the minimum mca[0].m and amount ×
                    // bcr[0].r. With r = 0.004 and m = 10, an amount of 10000 gives 40, while an
                    // amount of 1000 gives 4, so the minimum of 10 is used.
                    if(response.dataCollection.mca[0].m > (amount * response.dataCollection.bcr[0].r))
                    {
                        brokerCommissionAmount =  response.dataCollection.mca[0].m
                    }
                    else{
                        brokerCommissionAmount =  amount * response.dataCollection.bcr[0].r
                    }
                    // Charge proportional to the amount, e.g. 10000 × scr[0].s. Only the first
                    // entry of each list is read.
                    val DpChargeAmount =
                        amount * response.dataCollection.scr[0].s
                    var nta: Double

                    val totalAmount: Double
                    // The first nta value is used as a flat addition, but only for share type 1.
                    nta = response.dataCollection.nta[0].n

                    // Only share type 1 is charged commission, DP charge and NTA
                    totalAmount = if (item.hdnShareTypeID == 1) {
                        amount + (brokerCommissionAmount) + (DpChargeAmount)
                    } else {
                        nta = 0.0
                        // For every other share type the total is the bare amount, and nta is
                        // zeroed so the final amount equals the amount.
                        amount + (0) + (0.0)
                    }

                    // Example for type 1: amount 10000, commission 40, DP charge 10 and nta 25
                    // give 10075. A type 2 share of 10000 gives 10000.
                    val finalAmount = totalAmount + nta

                    activity.totalPurchaseRate += finalAmount

                    // index holds the number of shares already finished. With three selected
                    // shares, the third successful response sees index 2, so 2 + 1 == 3 and the
                    // activity returns RESULT_OK and finishes.
                    if (index.element + 1 == activity.selectedShares.size) {
                        val intent = Intent()
                        intent.putExtra("sumValue", activity.sumValue)
                        intent.putExtra("json", activity.jsonList)
                        intent.putExtra("hndGainTax", activity.hndGain)
                        intent.putExtra("totalPurchaseRate", activity.totalPurchaseRate)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }

                    // Incremented after the check, so the check compares the count from before
                    // this share.
                    index.element += 1
                } else {
                    // When only the inner check fails, the message comes from dataCollection
                    // rather than from the top-level response.
                    val message = response.dataCollection.message
                    val duration = Toast.LENGTH_LONG
                    val toast = Toast.makeText(MyApplication.application, message, duration)

                    // Custom toast views can only be styled below API 30
                    if (Build.VERSION.SDK_INT < 30) {
                        val toastView = toast.view!!
                        toastView.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                        toastView.setPadding(8, 8, 8, 8)
                        val view = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                        view.setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            } else {
                val message = response.message
                val duration = Toast.LENGTH_LONG
                val toast = Toast.makeText(MyApplication.application, message, duration)

                // Custom toast views can only be styled below API 30
                if (Build.VERSION.SDK_INT < 30) {
                    val toastView = toast.view!!
                    toastView.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    toastView.setPadding(8, 8, 8, 8)
                    val view = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                    view.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
