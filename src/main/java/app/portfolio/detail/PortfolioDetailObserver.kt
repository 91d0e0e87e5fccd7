/*
 * Renders a portfolio detail response into the holding details screen when it arrives as an
 * androidx Observer emission. onChanged calls showContent first, then checks two status fields in
 * turn: the status of the outer response and the status of its dataCollection. Only when both
 * equal "Success" does it fill the header texts from the portfolio, the figure texts from the
 * fragment's holding, and the list from the portfolio detail rows. Either failure shows the
 * matching message as a long toast, styled red on older releases. The fragment's binding and
 * holding must be set before the first emission.
 */
package app.portfolio.detail

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.PortfolioDetailAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.portfolio_detail.PortfolioDetailResponse

class PortfolioDetailObserver(private val fragment: HoldingDetailsFragment) : Observer<Any> {

    override fun onChanged(data: Any?) {
        // The cast accepts null, so a null emission only reaches showContent; any other type
        // throws ClassCastException.
        val portfolioDetails = data as PortfolioDetailResponse?
        
        fragment.binding.run {
            // This call comes before the null and status checks, so it runs on every emission,
            // whether it succeeds or fails.
            fragment.showContent(panel, loadingState.loading)
        }

        portfolioDetails?.let { it ->
            if (it.status == "Success") {
                it.dataCollection.let {
                    if (it.status == "Success") {
                        fragment.binding.run {
                            // Symbol, price and change figures come from this response, while
                            // quantity, market value, investment and day and overall figures below
                            // come from fragment.holding.
                            it.data.portfolio.run {
                                titleText.text = symbol
                                fourthText.text = marketPrice
                                thirdText.text = "Change% $changeInPrice"
                                firstText.text = fiftythreeWeekChange
                                fragment.applyGainLossColor(thirdText)
                            }
                            seventhText.text = fragment.holding.quantity
                            fifthText.text = fragment.holding.marketValue
                            subtitleText.text = fragment.holding.investment
                            secondText.text = "Day: ${fragment.holding.day}"
                            fragment.applyGainLossColor(secondText)
                            sixthText.text = "Overall: ${fragment.holding.overall}"
                            fragment.applyGainLossColor(sixthText)
                            // A new layout manager and adapter are set on each successful
                            // emission, so the list is rebuilt from the latest portfolioDetail
                            // rows.
                            recyclerList.layoutManager = LinearLayoutManager(MyApplication.application)
                            recyclerList.adapter = PortfolioDetailAdapter(it.data.portfolioDetail)
                        }
                    } else {
                        // Reached when the outer response succeeded but its data collection did
                        // not; here `it` is the data collection, so its message is the one shown.
                        Toast.makeText(
                            MyApplication.application,
                            it.message,
                            Toast.LENGTH_LONG
                        ).apply {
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
            } else {
                // The outer status failed, so the top-level message is shown and the screen fields
                // keep their previous text.
                Toast.makeText(MyApplication.application, it.message, Toast.LENGTH_LONG).apply {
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
