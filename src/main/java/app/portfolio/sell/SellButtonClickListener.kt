/*
 * Validates the sell form before moving on to the sell quantity screen. The date field is checked
 * first, then the company name field, and the first blank one shows a long toast asking for it and
 * stops there. When both fields are filled, it starts SellQtyActivity for a result. It passes
 * previousRate, set by CompanyItemClickListener, as companyId and the AD date text as transDateAD.
 */
package app.portfolio.sell

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.view.activities.sell_qty.SellQtyActivity

class SellButtonClickListener(private val fragment: SellShareFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.run {
            // trim() makes a field that holds only spaces count as empty.
            if (dateAdText.text.toString().trim().isEmpty() || dateAdText.text.toString().trim() == "") {
                with(Toast.makeText(MyApplication.application, "Please choose the date ", Toast.LENGTH_LONG)) {
                    // Toast views can only be styled before Android 11
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        this.view?.setBackgroundColor(Color.RED)
                        this.view?.setPadding(8, 8, 8, 8)
                        (this.view?.findViewById<TextView>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    show()
                }
            } else if (companyNameText.text.toString().trim().isEmpty() || companyNameText.text.toString().trim() == "") {
                with(Toast.makeText(
                    MyApplication.application,
                    "Please Select Company Name form list",
                    Toast.LENGTH_LONG
                )) {
                    // This is the same styling as the date toast, so both validation messages look
                    // alike on releases before Android 11.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        this.view?.setBackgroundColor(Color.RED)
                        this.view?.setPadding(8, 8, 8, 8)
                        (this.view?.findViewById<TextView>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    show()
                }
            } else {
                // 16 is the request code for the sell quantity screen
                fragment.startActivityForResult(
                    Intent(MyApplication.application, SellQtyActivity::class.java).run {
                        // The typed company name is not sent; only the id stored from the last
                        // list selection goes to the next screen.
                        putExtra("companyId", fragment.previousRate)
                        // The date is sent untrimmed, even though the check above trimmed it.
                        putExtra("transDateAD", dateAdText.text.toString())
                    }, 16
                )
            }
        }
    }
}
