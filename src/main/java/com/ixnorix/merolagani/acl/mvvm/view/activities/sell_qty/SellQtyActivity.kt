package com.ixnorix.merolagani.acl.mvvm.view.activities.sell_qty

import android.os.Bundle
import android.provider.Settings
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import app.balance.viewmodel.BalanceShareCallback
import app.balance.viewmodel.BalanceShareObserver
import app.balance.viewmodel.BalanceShareViewModel
import app.balance.viewmodel.SellQtyClickListener
import app.portfolio.addshare.PurchaseShareViewModel
import app.ui.adapter.BalanceShareAdapter
import app.ui.binding.ActionListBinding
import app.ui.binding.LoadingBinding

import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.balance_share.BalanceShare

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * Lists the balance lots of the company in the "companyId" extra so the user can tick the lots to
 * sell and their quantities. The sell button (SellQtyClickListener) requests the commission for
 * each ticked lot; CommissionSettingObserver returns RESULT_OK with sumValue, json, hndGainTax and
 * totalPurchaseRate once every lot is priced. Started with request code 16 by
 * SellButtonClickListener.
 */
class SellQtyActivity : AppCompatActivity() {

    val TAG = "SellQtyActivity"

    lateinit var binding: ActionListBinding

    /**
     * A view model of its own on every access, so the observer of each ticked lot receives the
     * answer to that lot's own commission request.
     */
    val viewModel: PurchaseShareViewModel
        get() = ViewModelProvider(this).get("lot" + (++commissionRequests), PurchaseShareViewModel::class.java)

    private var commissionRequests = 0

    val balanceShareViewModel: BalanceShareViewModel by lazy {
        ViewModelProvider(this).get(BalanceShareViewModel::class.java)
    }

    var myAdapter: BalanceShareAdapter? = null

    val selectedShares = ArrayList<BalanceShare>()

    val jsonList = ArrayList<String>()

    /**
     * Total of the quantities picked in the list, as text.
     */
    var sumValue: String = "0"

    var hndGain: String = ""

    var totalPurchaseRate: Double = 0.0

    val listener = BalanceShareAdapter.OnQuantityChangedListener { quantity ->
        sumValue = quantity.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_sell_qty, null, false) as RelativeLayout
        binding = ActionListBinding(
            root,
            root.findViewById(R.id.sellQtyButton)!!,
            LoadingBinding.bind(root.findViewById(R.id.include_loading)!!),
            root.findViewById(R.id.navBoy)!!,
            root.findViewById(R.id.widget)!!,
            root.findViewById(R.id.detailsText)!!,
            root.findViewById(R.id.detailsDate)!!,
            root.findViewById(R.id.getBrokerText)!!,
            root.findViewById(R.id.recyclerView)!!,
            root.findViewById(R.id.clickText)!!,
            root.findViewById(R.id.clickHere)!!,
            root.findViewById(R.id.messageText)!!,
            root.findViewById(R.id.workText)!!
        )
        setContentView(binding.root)
        binding.actionButton.setOnClickListener(SellQtyClickListener(this))

        val preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
        // A missing token is sent as "" and a missing user id as 0, like every other request.
        balanceShareViewModel.apiService.getBalanceShares(
            findHostAddress(),
            Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID),
            preferences.getString("token", ""),
            preferences.getInt("userID", 0),
            preferences.getInt("userID", 0),
            intent.getStringExtra("companyId")?.toIntOrNull(),
            "",
            ""
        ).enqueue(BalanceShareCallback(balanceShareViewModel))
        balanceShareViewModel.balanceShareResult.observe(this, BalanceShareObserver(this))
    }

    // First non-loopback IPv4 address of the device, or null if there is none.
    private fun findHostAddress(): String? {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val addresses = interfaces.nextElement().inetAddresses
                while (addresses.hasMoreElements()) {
                    val inetAddress = addresses.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.hostAddress
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }
}
