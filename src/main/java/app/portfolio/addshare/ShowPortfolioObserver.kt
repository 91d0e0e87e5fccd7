/*
 * Loads the portfolio spinner of AddShareFragment from a portfolio list result. The form container
 * replaces the loading view first. Then each portfolioName becomes one spinner row in response
 * order, an edited purchase is preselected, and PortfolioSelectListener gets the whole response.
 * An empty list leaves the spinner as it was without a message, and a status other than "Success"
 * shows a long toast, tinted red only below Android R.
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
import com.ixnorix.merolagani.acl.mvvm.model.show_portfolio.ShowPortfolioResponse

class ShowPortfolioObserver(private val owner: AddShareFragment) : Observer<Any?> {


    override fun onChanged(themes: Any?) {
        // The nullable cast passes null through. The loader is hidden before any check, so the
        // form appears even on a null or failed result.
        val response = themes as ShowPortfolioResponse?
        owner.showContent(owner.binding.formContainer, owner.binding.loadingView.loading)
        if (response != null) {
            if (response.status == "Success") {
                if (!response.dataCollection.isEmpty()) {
                    val portfolio = ArrayList<String>()
                    for (data in response.dataCollection)
                        // Each item adds one row, so spinner row i corresponds to
                        // dataCollection[i].
                        data.portfolioName.let { portfolio.add(it) }
                    val portAdapter = ArrayAdapter(
                        MyApplication.application,
                        R.layout.single_item_search, portfolio
                    )
                    // A portfolio missing from the list makes indexOf return -1, which
                    // coerceAtLeast(0) maps to the first row.
                    owner.binding.spinnerThree.setAdapter(portAdapter)
                    // An edited purchase starts on its own portfolio.
                    if (owner.isEditing) owner.binding.spinnerThree.setSelection(portfolio.indexOf(owner.purchaseShare.portfolio).coerceAtLeast(0))
                    owner.binding.spinnerThree.setOnItemSelectedListener(
                        PortfolioSelectListener(
                            owner, response
                        )
                    )
                }
            } else {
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
