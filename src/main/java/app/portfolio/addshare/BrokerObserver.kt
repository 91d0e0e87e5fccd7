/*
 * Fills the broker spinner of AddShareFragment from a broker list result. Each entry's brokerCode
 * becomes one spinner row in response order, an edited purchase is preselected, and a
 * BrokerSelectListener receives the whole response for later selections. An empty list leaves the
 * spinner untouched and shows no message. A failed status shows a long toast, styled red only
 * below Android R, and a null result does nothing.
 */
package app.portfolio.addshare

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.broker.BrokerResponse

class BrokerObserver(private val owner: AddShareFragment) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        val response = response as BrokerResponse?
        if (response != null) {
            if (response.status == "Success") {
                if (!response.dataCollection.isEmpty()) {
                    val brokers = ArrayList<String>()
                    for (data in response.dataCollection)
                        // Each item adds exactly one row, so spinner position i matches
                        // dataCollection[i].
                        data.brokerCode.let { brokers.add(it) }
                    val brokerAdapter = ArrayAdapter(
                        MyApplication.application,
                        R.layout.single_item_search, brokers
                    )
                    // When editing, indexOf gives -1 for a broker that is not in the list, and
                    // coerceAtLeast(0) turns that into the first row.
                    owner.binding.spinnerOne.setAdapter(brokerAdapter)
                    // An edited purchase starts on its own broker.
                    if (owner.isEditing) owner.binding.spinnerOne.setSelection(brokers.indexOf(owner.purchaseShare.broker).coerceAtLeast(0))
                    owner.binding.spinnerOne.setOnItemSelectedListener(
                        BrokerSelectListener(
                            owner, response
                        )
                    )
                }
            } else {
                // Only the outer status is checked in this observer, so the message comes from the
                // response itself.
                val toast = Toast.makeText(
                    MyApplication.application,
                    response.message,
                    Toast.LENGTH_LONG
                )
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    var v1: View? = null
                    v1 = toast.view
                    v1!!.setBackgroundColor(Color.RED);
                    v1.setPadding(8, 8, 8, 8)
                    val textview = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                    textview.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }

}
