/*
 * Renders a portfolio summary response into the summary fragment's views: a doughnut pie chart of
 * investment per sector, a horizontal list of percentage shares, a vertical list of sector
 * holdings, and text fields for dates, net worth, investment and gains. Each emission first
 * restores content visibility, then branches on two status strings. Both must equal "Success" for
 * the views to be filled. An inner failure also asks the parent portfolio fragment to show its
 * report fragment. Any other failure only shows a long toast with the server message.
 */
package app.portfolio.summary

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.adapter.PercentageShareAdapter
import app.ui.adapter.SectorHoldingAdapter
import app.portfolio.ui.PortfolioFragment as FragmentPortfolio

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.InvestmentChart
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioResponse
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioSummary
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.SectorHolding

/**
 * Holds the fragment and reads its binding and listeners on every change, so it should only
 * receive updates while that fragment's binding is valid.
 */
class PortfolioObserver(val fragment: PortfolioSummaryFragment):Observer<PortfolioResponse?> {
    override fun onChanged(response: PortfolioResponse?) {
        val binding = fragment.binding
        // Runs before the null check, so it is called for every emission, including a null
        // response, which then changes nothing else.
        fragment.showContent(
            binding.firstPanel,
            binding.loadingState.loading
        )
        response?.let {
            // Status comparisons are exact and case-sensitive; any other value, such as "success",
            // takes the error branch.
            if (response.status == "Success") {
                if (response.dataCollection.status == "Success") {
                    val investmentChart: List<InvestmentChart> =
                        response.dataCollection.data.investmentChart
                    val sectorList: List<SectorHolding> =
                        response.dataCollection.data.sectorHoldings
                    // With percent values on, each slice's value is shown as a share of the total:
                    // investments of 300 and 100 display as 75 and 25 percent.
                    binding.pieChart.isUsePercentValues = true
                    binding.pieChart.description.isEnabled = false
                    binding.pieChart.setDrawMarkers(false)
                    binding.pieChart.setDrawEntryLabels(false)
                    val entries = ArrayList<PieEntry>()

                    // One entry per chart item, in list order, so entry i matches colors index i
                    // and the adapter's row i.
                    for (item in investmentChart) {
                        entries.add(
                            PieEntry(
                                item.investment.toFloat(),
                                item.sectorName
                            )
                        )
                    }

                    // The chart reuses colors cyclically when there are more entries than colors,
                    // so a long sector list repeats colors.
                    val colors = ArrayList<Int>()
                    for (color in ColorTemplate.VORDIPLOM_COLORS) colors.add(color)
                    for (color in ColorTemplate.JOYFUL_COLORS) colors.add(color)
                    for (color in ColorTemplate.COLORFUL_COLORS) colors.add(color)
                    for (color in ColorTemplate.LIBERTY_COLORS) colors.add(color)
                    for (color in ColorTemplate.PASTEL_COLORS) colors.add(color)
                    colors.add(ColorTemplate.getHoloBlue())

                    // The empty label is unused on screen because the legend is disabled below.
                    val dataSet = PieDataSet(entries, "")
                    dataSet.colors = colors
                    val pieData = PieData(dataSet)
                    // The formatter needs the chart so it follows the chart's percent setting.
                    pieData.setValueFormatter(PercentFormatter(binding.pieChart))
                    pieData.setValueTextSize(11f)
                    pieData.setValueTextColor(Color.BLACK)
                    // Hole and transparent circle share a 30 radius, so no translucent ring shows
                    // around the hole.
                    binding.pieChart.isDrawHoleEnabled = true
                    binding.pieChart.transparentCircleRadius = 30f
                    binding.pieChart.holeRadius = 30f
                    binding.pieChart.data = pieData

                    binding.pieChart.legend.isEnabled = false
                    // Forces a redraw, because setting data alone does not repaint the chart.
                    binding.pieChart.invalidate()

                    // Layout managers and adapters are rebuilt on every successful emission,
                    // replacing any earlier list state.
                    binding.primaryList.layoutManager =
                        LinearLayoutManager(
                            MyApplication.application,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    // Receives the same colors list as the chart, so the shares can be drawn in
                    // the chart's colors.
                    binding.primaryList.adapter =
                        PercentageShareAdapter(
                            investmentChart,
                            colors
                        )
                    binding.secondaryList.layoutManager =
                        LinearLayoutManager(MyApplication.application)
                    // The fragment's listeners are passed through, so clicks are handled by the
                    // fragment, not here.
                    binding.secondaryList.adapter =
                        SectorHoldingAdapter(
                            sectorList,
                            fragment.companyListener,
                            fragment.holdingListener
                        )

                    val summary: PortfolioSummary =
                        response.dataCollection.data.portfolioSummary
                    binding.firstValueText.text = "As of " + (summary.marketDate)
                    // The non-recurring branch leaves the action button text as it was, so a
                    // previous "Unsubscribe" stays after a later non-recurring response.
                    if (summary.isRecurring) {
                        binding.actionButton.text = "Unsubscribe"
                        binding.subtitleText.text = "Renew on " + (summary.portfolioExpiryDate)
                    } else {
                        binding.subtitleText.text = "Expires on " + (summary.portfolioExpiryDate)
                    }
                    binding.secondValueText.text = (summary.networth)
                    binding.amountText.text = (summary.invertment)
                    binding.thirdValueText.text = (summary.overallGain)
                    binding.titleText.text = (summary.daysGain)
                    // Amount before the bracket, without thousands separators
                    val overallGainAmount: Double =
                        summary.overallGain.split("(")
                            .toTypedArray()[0].replace(",", "").trim().toDouble()
                    val daysGainAmount: Double =
                        summary.daysGain.split("(")
                            .toTypedArray()[0].replace(",", "").trim().toDouble()
                    // Colors each panel by the sign or size of the parsed gain.
                    fragment.gainColorSetter(
                        binding.thirdPanel,
                        overallGainAmount
                    )
                    fragment.gainColorSetter(
                        binding.secondPanel,
                        daysGainAmount
                    )
                } else {
                    (fragment.parentFragment as FragmentPortfolio).showReportFragment()
                    // The cast assumes the parent is the portfolio fragment; any other parent
                    // throws ClassCastException.
                    val toast = Toast.makeText(
                        MyApplication.application,
                        response.dataCollection.message,
                        Toast.LENGTH_LONG
                    )
                    // Below Android R a text toast has a default view to restyle; from R on it may
                    // be null, so styling is skipped there.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                        val toastLayout = toast.view!!
                        toastLayout.setBackgroundColor(Color.RED)
                        toastLayout.setPadding(8, 8, 8, 8)
                        (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            } else {
                // Outer failures use the top-level message and do not switch the parent to the
                // report fragment.
                val toast = Toast.makeText(
                    MyApplication.application,
                    response.message,
                    Toast.LENGTH_LONG
                )
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                    val toastLayout = toast.view!!
                    toastLayout.setBackgroundColor(Color.RED)
                    toastLayout.setPadding(8, 8, 8, 8)
                    (toast.view!!.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
