/*
 * Observes a sold-details response and shows one sale record in a SoldShareDetailsFragment's
 * binding. Each emission first calls showContent with the item layout and the loading view, so
 * this runs even when the response is null. A status of exactly "Success" copies ten detail fields
 * into TextViews of the same names, and any other status shows the response message in a long
 * Toast.
 */
package app.sold.details

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.sold_details.SoldDetailsResponse

class SoldDetailsObserver(private val fragment: SoldShareDetailsFragment): Observer<SoldDetailsResponse?> {

    override fun onChanged(response: SoldDetailsResponse?) {

        val binding = fragment.binding
        fragment.apply {
            val layout = binding.itemLayout
            val progressBar = binding.includeLoading.loading
            showContent(layout, progressBar)
        }

        when(response)
        {
            null -> {

            }
            else ->
            {

                when(response.status)
                {
                    "Success" ->
                    {
                        // Inside apply the receiver is the detail record. this@apply makes each
                        // right-hand side read from the record, while the left side names the
                        // binding's view.
                        response.dataCollection.detail.apply {
                            binding.dateAD.text = this@apply.dateAD
                            binding.tNumber.text = this@apply.tNumber
                            binding.qty.text = this@apply.qty
                            binding.rate.text = this@apply.rate
                            binding.bCode.text = this@apply.bCode
                            binding.amt.text = this@apply.amt
                            binding.sComm.text = this@apply.sComm
                            binding.bComm.text = this@apply.bComm
                            binding.gTax.text = this@apply.gTax
                            binding.sRevenue.text = this@apply.sRevenue
                        }
                    }

                    else -> {
                        val message = response.message
                        Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).apply{
                            // Toast views can only be styled before Android 11
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                // On versions before Android 11 the default Toast view is
                                // force-unwrapped and restyled to white text, a red background and
                                // 8-pixel padding, so that view and its message TextView must be
                                // present.
                                this.view!!.findViewById<TextView>(android.R.id.message)!!.setTextColor(
                                    Color.WHITE).also {
                                    this.view!!.setBackgroundColor(Color.RED).also {
                                        this.view!!.setPadding(8, 8, 8, 8)
                                    }
                                }
                            }
                        }.also {
                            it.show()
                        }
                    }
                }
            }
        }
    }
}
