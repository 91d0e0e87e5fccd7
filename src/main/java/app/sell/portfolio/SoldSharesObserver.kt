/*
 * Observes a sold-shares response and renders it into a SoldFragment's binding. Each emission
 * first calls showContent with the header layout and the panel's loading view; both binding
 * properties are nullable and are force-unwrapped here. A "Success" status fills the fragment's
 * selectedIds with page labels once and installs a new list adapter that carries the fragment's
 * deleteListener. Any other status shows the message in a long Toast, and null does nothing more.
 */
package app.sell.portfolio

import android.graphics.Color
import android.os.Build
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.adapter.SoldSharesAdapter
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.sold_shares.SoldSharesResponse

class SoldSharesObserver(private val fragment: SoldFragment) : Observer<SoldSharesResponse?> {

    override fun onChanged(response: SoldSharesResponse?) {

        val binding = fragment.binding

        fragment.apply {
            val headerLayout = binding.headerLayout!!
            val progressBar = binding.panel!!.loading

            showContent(headerLayout, progressBar)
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

                        // selectedIds is filled only while it is empty, with one "page N" entry
                        // for each N from 1 to totalPage; a totalPage of 2 gives "page 1" and
                        // "page 2". If the binding has no spinner, the labels are still stored but
                        // no adapter is attached.
                        if(fragment.selectedIds.isEmpty()) {
                            val range = response.dataCollection.totalPage
                            for (i in 1..range) {
                                fragment.selectedIds.add("page $i")
                            }

                            ArrayAdapter(
                                MyApplication.application,
                                R.layout.single_item_search,
                                fragment.selectedIds
                            ).also {
                                binding.spinner?.apply {
                                    this.adapter = it
                                }
                            }
                        }

                        // The cast requires soldShare to be an ArrayList at runtime. On each
                        // success the new adapter is kept on the fragment and set on the recycler
                        // view.
                        SoldSharesAdapter(response.dataCollection.soldShare as ArrayList, fragment.deleteListener).also {
                            fragment.adapter = it
                            binding.recyclerView.adapter = it
                            it.notifyDataSetChanged()
                        }

                    }
                    else -> {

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
