/*
 * Receives a balance-share response and either shows the shares in the sell activity's list or
 * shows a red, long toast. On a "Success" status with a non-empty balanceShares list, it hides the
 * loading view, gives the recycler view a vertical linear layout manager, builds a
 * BalanceShareAdapter with the activity's listener, stores it in activity.myAdapter and resets
 * ListDefaults.count before attaching it. A success with no data, or any other status, ends in a
 * toast. A null response changes nothing.
 */
package app.balance.viewmodel

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.adapter.BalanceShareAdapter
import app.ui.adapter.ListDefaults

import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.balance_share.BalanceShareResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.sell_qty.SellQtyActivity

class BalanceShareObserver(private val activity: SellQtyActivity) :
    Observer<BalanceShareResponse> {
    override fun onChanged(response: BalanceShareResponse?) {
        // A null response leaves the screen as it is, loading view included.
        if (response != null) {
            if (response.status == "Success") {
                // The loading view is hidden only for a "Success" status; on a failed status only
                // the toast appears.
                activity.binding.loadingView.loading.visibility = View.GONE
                // A null dataCollection and an empty balanceShares list are handled alike, as
                // "Data not found".
                if (response.dataCollection != null && !response.dataCollection.balanceShares.isEmpty()) {
                    activity.binding.recyclerView.visibility = View.VISIBLE

                    activity.binding.recyclerView.layoutManager =
                        LinearLayoutManager(MyApplication.application)
                    val balanceShareAdapter = BalanceShareAdapter(
                        response.dataCollection.balanceShares,
                        activity.listener
                    )
                    // SellQtyClickListener does nothing while myAdapter is null, so the sell
                    // action only works once a non-empty list has arrived here.
                    activity.myAdapter = balanceShareAdapter
                    // The counter is reset before the new adapter is attached, so the adapter
                    // starts from zero.
                    ListDefaults.count=0
                    activity.binding.recyclerView.adapter = balanceShareAdapter
                } else {
                    val message = "Data not found"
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
                // Failed statuses show the server's own message instead of a fixed text.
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
