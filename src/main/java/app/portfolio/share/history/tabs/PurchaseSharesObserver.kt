/*
 * Observes a purchase-shares response and renders it into a PurchaseHistoryFragment's binding.
 * Each emission first calls the fragment's showContent with the content layout and the toolbar's
 * loading view. A null response stops there; a status of exactly "Success" fills the page spinner
 * once and installs a fresh list adapter; any other status shows the response message in a long
 * Toast. The fragment's items list is shared state: it decides whether the spinner is built, and
 * it is filled here.
 */
package app.portfolio.share.history.tabs

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.adapter.PurchaseShareAdapter
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurhaseSharesResponse

class PurchaseSharesObserver(private val fragment: PurchaseHistoryFragment) : Observer<PurhaseSharesResponse?> {


    override fun onChanged(response: PurhaseSharesResponse?) {

        val binding = fragment.binding

        fragment.apply {
            val layout = binding.contentLayout
            val progressBar = binding.includedToolbar.loading

            showContent(layout, progressBar)
        }

        // A null response stops after showContent, and the list and spinner are not touched.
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

                        // Page labels are built only while items is empty, so later responses
                        // don't append duplicates. With totalPage 3 the list becomes "page 1",
                        // "page 2", "page 3". A totalPage of 0 or less adds nothing, but the
                        // spinner is still made visible.
                        if(fragment.items.isEmpty()) {
                            val range = response.dataCollection.totalPage
                            for (i in 1..range) {
                                fragment.items.add("page $i")
                            }
                            binding.periodSpinner.visibility = View.VISIBLE

                            ArrayAdapter(MyApplication.application, R.layout.single_item_search, fragment.items).also {
                                binding.periodSpinner.apply {
                                    this.adapter = it
                                }
                            }
                        }

                        binding.headerLayout.visibility = View.VISIBLE

                        // A new adapter is created on every successful response and stored on both
                        // the fragment and the list. The cast requires purchaseShare to be an
                        // ArrayList at runtime.
                        PurchaseShareAdapter(response.dataCollection.purchaseShare as ArrayList, fragment.itemListener).also {
                            fragment.adapter = it
                            binding.itemList.adapter = it
                            it.notifyDataSetChanged()
                        }

                    }
                    else ->
                    {

                        val message = response.message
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
