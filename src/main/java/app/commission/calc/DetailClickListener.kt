package app.commission.calc

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.network.createRequestWithDeviceInfo
import app.network2.ApiClientFactory
import app.portfolio.dialog.LoadingDialogManager
import com.ixnorix.merolagani.acl.MyApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Handles the sell calculation: validates input, then requests the commission settings for the
 * date and amount.
 */
class DetailClickListener(private val fragment: SellCalculatorFragment) : View.OnClickListener {

    private val binding get() = fragment.binding

    override fun onClick(v: View?) {
        fragment.dismissLoader()
        // Hidden first so a failed validation or request leaves no earlier result visible; the
        // result is shown again only when a new one is set.
        binding.resultLayout.visibility = View.GONE

        // Fee is required too, though only price and quantity form the amount.
        if (binding.quantityInput.length() == 0 ||
            binding.feeInput.length() == 0 ||
            binding.priceInput.length() == 0
        ) {
            val toast = Toast.makeText(
                MyApplication.application,
                "Please fill all field first",
                Toast.LENGTH_LONG
            )
            // From API 30 text toasts have no view, so styling runs only below R.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                toast.view?.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                toast.view?.setPadding(8, 8, 8, 8)
                val text = toast.view?.findViewById<TextView>(android.R.id.message) as TextView
                text.setTextColor(Color.WHITE)
            }

            toast.show()
            return
        }

        val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val tDate = formatter.format(Date())

        val price = binding.priceInput.text.toString().toDouble()
        val qty = binding.quantityInput.text.toString().toDouble()
        // Double.toString gives "2505.0" for 250.5 × 10, and exponent form such as "1.0E7" from
        // ten million up.
        val amount  = (price * qty).toString()

        LoadingDialogManager.showDialog(fragment.childFragmentManager)

        // The leading request parameters keep their default values
        ApiClientFactory.create()
            .createRequestWithDeviceInfo(date = tDate, amount = amount)
            .enqueue(CommissionCallback(fragment, tDate))
    }
}
