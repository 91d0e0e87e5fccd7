/*
 * Observes a purchase-details response and copies one detail record into the fields of a
 * PurchaseDetailsFragment's binding. Every emission first calls the fragment's showContent with
 * the item layout and the loading view, and a null response stops there. A status equal to
 * "Success" writes the detail fields to their TextViews, and any other status shows the response
 * message in a long Toast.
 */
package app.purchase.details

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.purchase_details.PurchaseDetailsResponse

class PurchaseDetailsObserver(private val fragment: PurchaseDetailsFragment): Observer<PurchaseDetailsResponse?> {

    override fun onChanged(response: PurchaseDetailsResponse?) {

        val binding = fragment.binding

        fragment.apply {
            val itemLayout = binding.itemLayout
            val progressBar = binding.includeLoading.loading
            showContent(itemLayout, progressBar)
        }

        // Only the status string decides the branch. The comparison is exact and case-sensitive,
        // so any other value takes the Toast path.
        when(response)
        {
            null -> { }

            else ->
            {
                when(response.status)
                {
                    "Success" ->
                    {
                        // The detail label lets this@detail reach the record from inside
                        // binding.apply. There the plain receiver is the binding, and its views
                        // share the record's field names.
                        response.dataCollection.detail.apply detail@{

                            binding.apply {

                                sType.text = this@detail.sType
                                dateAD.text = this@detail.dateAD
                                tNumber.text = this@detail.tNumber
                                qty.text = this@detail.qty
                                rQty.text = this@detail.rQty
                                rate.text = this@detail.rate
                                pName.text = this@detail.pName
                                sName.text = this@detail.sName
                                amt.text = this@detail.amt
                                sComm.text = this@detail.sComm
                                bComm.text = this@detail.bComm
                                ntAmt.text = this@detail.ntAmt
                                pCost.text = this@detail.pCost

                            }
                        }
                    }

                    else -> {
                        val message = response.message

                        // Before Android 11 the Toast's default view is restyled to white text on
                        // red with 8-pixel padding. The view and its message TextView are
                        // force-unwrapped, so both must exist on those versions.
                        Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).apply{
                            // Toast views can only be styled before Android 11
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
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
