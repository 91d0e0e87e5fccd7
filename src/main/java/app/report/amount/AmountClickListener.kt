/*
 * Runs the purchase calculation when its view is clicked. After clearing any open loader, it
 * checks that price and quantity are filled, then multiplies them. It then asks the purchase view
 * model for the commission setting for today's date and that amount, and CommissionObserver
 * handles the result. Empty fields give a toast and send no request.
 */
package app.report.amount

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.portfolio.addshare.PurchaseShareViewModel
import app.portfolio.dialog.LoadingDialogManager
import com.ixnorix.merolagani.acl.MyApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AmountClickListener(private val fragment: PurchaseCalculatorFragment) : View.OnClickListener {
    private val binding get() = fragment.binding

    override fun onClick(v: View?) {
        fragment.dismissLoader()

        if (binding.priceInput.length() == 0 || binding.quantityInput.length() == 0) {
            val toast = Toast.makeText(
                MyApplication.application,
                "Please fill all field first",
                Toast.LENGTH_LONG
            )
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                toast.view?.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                toast.view?.setPadding(8, 8, 8, 8)
                val text = toast.view?.findViewById<TextView>(android.R.id.message) as TextView
                text.setTextColor(Color.WHITE)
            }

            toast.show()
            return
        }

        // The US locale keeps the digits and separators fixed, whatever the device locale is.
        val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val tDate = formatter.format(Date())
        // Non-numeric text such as "12a" or "." ends the click silently, with no toast and no
        // loading dialog.
        val price = binding.priceInput.text.toString().toDoubleOrNull() ?: return
        val qty = binding.quantityInput.text.toString().toDoubleOrNull() ?: return

        // For example, price 250.5 and quantity 10 give 2505.0, which is sent as the string
        // "2505.0".
        val amount = qty * price
        LoadingDialogManager.showDialog(fragment.childFragmentManager)
        (fragment.`viewModel$delegate`.value as PurchaseShareViewModel).loadCommissionSetting(tDate, amount.toString())
            .observe(fragment.viewLifecycleOwner, CommissionObserver(fragment))
        // Hidden until CommissionObserver sets a new result, so a failed request shows no earlier
        // one.
        binding.resultLayout.visibility = View.GONE
    }
}
