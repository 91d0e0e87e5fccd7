/*
 * Fills spinnerTwo with shareholder names from a shareholder-list response and attaches a
 * ShareholderSelectListener that holds the whole response. When editing, it preselects the
 * purchase's current shareholder. An empty successful list changes nothing. A failed status shows
 * a long toast that is red below API 30.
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
import com.ixnorix.merolagani.acl.mvvm.model.show_share_holder.ShowShareholderResponse

class ShareholderListObserver(private val fragment: AddShareFragment) : Observer<ShowShareholderResponse> {
    override fun onChanged(response: ShowShareholderResponse?) {
        response?.let {
            when (it.status) {
                "Success" -> {
                    // With no shareholders, the spinner keeps its previous adapter and listener.
                    if (response.dataCollection.isNotEmpty()) {
                        // Names keep dataCollection order, so spinner position i corresponds to
                        // response.dataCollection[i].
                        val ownerItem: MutableList<String?> = ArrayList()
                        for (item in response.dataCollection) {
                            ownerItem.add(item.shareholderName)
                        }
                        val retrievedOwnerAdapter =
                            ArrayAdapter(
                                MyApplication.appContext,
                                R.layout.single_item_search,
                                ownerItem
                            )
                        // For an edit, indexOf gives -1 when the purchase's shareholder is not in
                        // the list; coerceAtLeast(0) turns that into the first entry, e.g. [X, Y]
                        // with shareholder Z selects X.
                        fragment.binding.spinnerTwo.adapter = retrievedOwnerAdapter
                        // An edited purchase starts on its own shareholder.
                        if (fragment.isEditing) fragment.binding.spinnerTwo.setSelection(ownerItem.indexOf(fragment.purchaseShare.shareholder).coerceAtLeast(0))
                        // The listener is attached after the adapter and selection are set, and it
                        // receives the full response rather than just the names.
                        fragment.binding.spinnerTwo.onItemSelectedListener = ShareholderSelectListener(fragment, it)
                    }
                }
                else -> {
                    // On failure the spinner is not touched; only the message is shown.
                    val toast = Toast.makeText(MyApplication.appContext, it.message, Toast.LENGTH_LONG)
                    // Red toast with white text below API 30
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        val toastView = toast.view!!
                        toastView.setBackgroundColor(Color.RED)
                        toastView.setPadding(8, 8, 8, 8)
                        (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            }
        }
    }
}
