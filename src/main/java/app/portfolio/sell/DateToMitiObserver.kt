/*
 * Shows the converted BS date on the sell screen when a date conversion response arrives. A
 * "Success" status writes dataCollection.dateBS into dateBsText. Any other status shows the
 * response message as a long toast, styled red on older releases, and leaves the field as it was.
 */
package app.portfolio.sell

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.date_miti.DateToMitiResponse

class DateToMitiObserver(private val fragment: SellShareFragment) : Observer<Any> {
    override fun onChanged(data: Any?) {
        // A null emission does nothing, because everything below runs inside the let block.
        val response = data as DateToMitiResponse?
        response?.let {
            if (it.status == "Success") {
                fragment.binding.dateBsText.text = it.dataCollection.dateBS
            } else {
                Toast.makeText(MyApplication.application, it.message, Toast.LENGTH_LONG).apply {
                    // Toast views can only be styled before Android 11
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        this.view?.setBackgroundColor(Color.RED)
                        this.view?.setPadding(8, 8, 8, 8)
                        val textView = this.view?.findViewById<TextView>(android.R.id.message) as TextView
                        textView.setTextColor(Color.WHITE)
                    }
                }.show()
            }
        }
    }
}
