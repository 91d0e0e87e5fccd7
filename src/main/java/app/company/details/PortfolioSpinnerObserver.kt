/*
 * Rebuilds the fragment's shareholderIds and shareholderNames lists from a portfolio response, so
 * each portfolio's ID and name end up in those lists. The two lists are parallel: position i in
 * one matches position i in the other. They are filled in place and no adapter is touched here. A
 * failed status leaves both lists unchanged and shows a long toast, which is red below API 30.
 */
package app.company.details

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.show_portfolio.DataCollection
import com.ixnorix.merolagani.acl.mvvm.model.show_portfolio.ShowPortfolioResponse

class PortfolioSpinnerObserver(private val fragment: HoldingFragment) :
    Observer<ShowPortfolioResponse?> {
    override fun onChanged(response: ShowPortfolioResponse?) {
        response?.let { portfolioResponse ->
            when (portfolioResponse.status) {
                "Success" -> {
                    // Both lists are cleared and seeded with "All"/"0", so index 0 is always the
                    // unfiltered entry. For example, portfolios A (id 5) and B (id 9) give names
                    // [All, A, B] and ids [0, 5, 9].
                    fragment.shareholderIds.clear()
                    fragment.shareholderNames.clear()
                    fragment.shareholderNames.add("All")
                    fragment.shareholderIds.add("0")
                    // An empty dataCollection leaves only the "All"/"0" entry.
                    for (portfolio: DataCollection in portfolioResponse.dataCollection) {
                        fragment.shareholderIds.add(portfolio.portfolioID.toString())
                        fragment.shareholderNames.add(portfolio.portfolioName.toString())
                    }
                }
                else -> {
                    // On failure the lists keep whatever they held before.
                    val toast = Toast.makeText(MyApplication.appContext, portfolioResponse.message, Toast.LENGTH_LONG)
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
