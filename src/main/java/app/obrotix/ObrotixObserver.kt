/*
 * Observes obrotix market responses for ObroTixFragment. Each value first swaps the loading view
 * for the content. The outer status decides whether anything is rendered, and the inner
 * dataCollection status chooses between a filled view and a cleared one. An outer failure only
 * shows a toast and leaves the summary, subtitle and list as they were.
 */
package app.obrotix

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.adapter.ObrotixAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.market_obrotix.Obrotix
import com.ixnorix.merolagani.acl.mvvm.model.market_obrotix.MarketObrotixResponse

/**
 * Renders a obrotix response: the summary, the subtitle date and the list, or a cleared summary
 * and empty list on an inner failure.
 */
class ObrotixObserver(private val fragment: ObroTixFragment) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        val obroTixResponse = it as MarketObrotixResponse?
        val relativeContainer: RelativeLayout = fragment.binding.relativeContainer
        val loadingView: ProgressBar = fragment.binding.loadingView.loading
        // This runs before the null and status checks, so the spinner is hidden for every
        // delivered value, including null and failures.
        fragment.showContent(relativeContainer, loadingView) //show contents
        if (obroTixResponse != null) {
            if (obroTixResponse.status == "Success") {
                // The outer status covers the request, and this inner status covers the data
                // inside it, which carries its own message.
                if (obroTixResponse.dataCollection.status == "Success") {
                    fragment.showSummary(
                        obroTixResponse.dataCollection.data.totalQuantity,
                        obroTixResponse.dataCollection.data.totalAmount,
                        obroTixResponse.dataCollection.data.averageRate


                    )
                    // The first row supplies the date; an empty list leaves the subtitle as it
                    // was.
                    val firstObrotix =
                        obroTixResponse.dataCollection.data.obrotix.firstOrNull() as Obrotix?
                    if (firstObrotix != null) {
                        fragment.actionBar.subtitle = "As of ${firstObrotix.date}"
                    }
                    // Without a recyclerView the method returns here, after the summary and
                    // subtitle are already updated but before the list changes.
                    val recyclerView = fragment.binding.recyclerView ?: return

                    // Each change builds a new adapter over the response's rows and stores it on
                    // the fragment, instead of updating the old adapter's data.
                    fragment.obroTixAdapter =
                        ObrotixAdapter(
                            obroTixResponse.dataCollection.data.obrotix,
                            fragment.itemClickListener
                        )
                    fragment.obroTixAdapter.notifyDataSetChanged()
                    recyclerView.adapter = fragment.obroTixAdapter
                    // The list container becomes visible only after an adapter is attached, and a
                    // missing container ends the method quietly.
                    val linearContainer = fragment.binding.linearContainer ?: return

                    linearContainer.visibility = View.VISIBLE
                } else {
                    showErrorToast(obroTixResponse.dataCollection.message)
                    // Empty strings blank all three summary values.
                    fragment.showSummary("", "", "")
                    val recyclerView = fragment.binding.recyclerView ?: return
                    // A new adapter built with a null list replaces the previous one, so rows from
                    // an earlier response stop being shown.
                    fragment.obroTixAdapter =
                        ObrotixAdapter(null, fragment.itemClickListener)
                    fragment.obroTixAdapter.notifyDataSetChanged()
                    recyclerView.adapter = fragment.obroTixAdapter
                    val linearContainer = fragment.binding.linearContainer ?: return
                    linearContainer.visibility = View.VISIBLE
                }
            } else {
                // The summary, subtitle and list keep whatever an earlier response set.
                showErrorToast(obroTixResponse.message)
            }
        }
    }

    private fun showErrorToast(message: String) {
        // Uses the application context, so the toast can be shown even after the fragment's view
        // is gone.
        val toast = Toast.makeText(MyApplication.context, message, Toast.LENGTH_LONG)
        // Toast views can only be styled below Android 11
        if (Build.VERSION.SDK_INT < 30) {
            val toastView = toast.view!!
            toastView.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
            toastView.setPadding(8, 8, 8, 8)
            (toastView.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
        }
        toast.show()
    }
}
