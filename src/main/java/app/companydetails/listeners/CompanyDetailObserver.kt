/*
 * Fills the CompanyDetails screen each time a company-detail response for a symbol arrives. On a
 * "Success" status it builds the tab pager, shows header figures taken from the first
 * company-detail record, colours the yield and change values by sign, and wires the dividend,
 * bonus and right-share buttons. Any other status shows the response message in a toast. Tab
 * fragments get their symbol or data list through static fields on their own classes, set here
 * before the adapter is attached, plus a "title" argument bundle.
 */
package app.companydetails.listeners

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.agm.view.AgmFragment
import app.announcement.ui2.AnnouncementFragment
import app.meltenor.ui.BonusFragment
import app.meltenor.ui.DividendFragment
import app.meltenor.ui.RightShareFragment
import app.obrotix.detail.ObroTixFragment
import app.quarterlyreport.QuarterlyReportFragment
import app.report.tender.TenderAuctionFragment
import app.ui.pricehistory.PriceHistoryFragment
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Bonu
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.CompanyDetail
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.CompanyDetailBySymbolResponse
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Divident
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Right
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails
import company.newsdetails.CompanyNewsFragment

/**
 * Keeps the screen it was built with, and every UI change goes through that screen's binding.
 */
class CompanyDetailObserver(val companyDetails: CompanyDetails) : Observer<CompanyDetailBySymbolResponse> {
    /**
     * A null response only swaps the loading view for the item layout and leaves everything else
     * unchanged.
     */
    override fun onChanged(response: CompanyDetailBySymbolResponse?) {
        // These two visibility changes run before the null and status checks, so the spinner is
        // hidden whether or not usable data arrived.
        companyDetails.binding.itemLayout.visibility = View.VISIBLE
        companyDetails.binding.includeLoading.loading.visibility = View.GONE
        if (response != null) {
            // The status must equal "Success" exactly, including case, and any other value goes to
            // the toast branch.
            if (response.status == "Success") {
                response.dataCollection.let { dataCollection ->
                    companyDetails.binding.tabLayout.visibility = View.VISIBLE
                    // Hides the loading view again here, although it was already hidden above.
                    companyDetails.binding.includeLoading.loading.visibility = View.GONE
                    val viewPager = companyDetails.binding.viewPager
                    // Fragments are added in order, and that order sets the tab order: ten tabs,
                    // with Announcements first and Right Share last.
                    companyDetails.tabPagerAdapter().apply {
                        // The symbol goes on the class, not the instance, so every
                        // AnnouncementFragment reads whichever symbol was assigned last.
                        AnnouncementFragment.symbol = companyDetails.symbol
                        addFragment(AnnouncementFragment(), "Announcements")
                        // News is the only tab that gets the symbol through a factory method
                        // instead of a static field.
                        addFragment(CompanyNewsFragment.newInstance("News",companyDetails.symbol), "News")
                        addFragment(PriceHistoryFragment().apply {
                            val bundle = Bundle().apply {
                                putString("title", "Price History")
                            }
                            this.arguments = bundle
                            // The symbol is set inside apply, after the bundle, so it is in place
                            // before the adapter can create the fragment's view.
                            PriceHistoryFragment.symbol = companyDetails.symbol
                        }, "Price History")
                        addFragment(
                                ObroTixFragment().apply {
                                    val bundle = Bundle().apply {
                                        putString("title", "Obrotix")
                                    }
                                    this.arguments = bundle
                                    ObroTixFragment.symbol = companyDetails.symbol
                                }, "Obrotix"
                        )
                        addFragment(AgmFragment().apply {
                            val bundle = Bundle().apply {
                                putString("title", "AGM")
                            }
                            // Unlike the other tabs, AGM sets its symbol before assigning
                            // arguments, but both are done before the adapter is attached.
                            AgmFragment.symbol = companyDetails.symbol
                            this.arguments = bundle
                        }, "AGM")
                        addFragment(
                                QuarterlyReportFragment().apply {
                                    val bundle = Bundle().apply {
                                        putString("title", "Quarterly Report")
                                    }
                                    this.arguments = bundle
                                    QuarterlyReportFragment.symbol = companyDetails.symbol
                                }, "Quarterly Report"
                        )
                        addFragment(
                                TenderAuctionFragment().apply {
                                    val bundle = Bundle().apply {
                                        putString("title", "Tender & Auction")
                                    }
                                    this.arguments = bundle
                                    TenderAuctionFragment.symbol = companyDetails.symbol
                                }, "Tender & Auction"
                        )
                        addFragment(
                                DividendFragment().apply {
                                    // Dividend, Bonus and Right Share receive the response lists
                                    // directly rather than fetching by symbol, so they show
                                    // exactly what this response carried.
                                    val divident: List<Divident> = dataCollection.divident
                                    val bundle = Bundle().apply {
                                        putString("title", "Dividend")
                                    }
                                    this.arguments = bundle
                                    // The title is stored twice, once in the bundle and once in a
                                    // static field, and the fragment may read either one.
                                    DividendFragment.title = "Dividend"
                                    // The list is shared through a static field, so a later
                                    // response replaces it for every DividendFragment.
                                    DividendFragment.list = divident
                                }, "Dividend"
                        )
                        addFragment(
                                BonusFragment().apply {
                                    // Bonus takes its list from the same response object, through
                                    // the same static-field pattern as the Dividend tab.
                                    val bonus: List<Bonu> = dataCollection.bonus
                                    val bundle = Bundle().apply {
                                        putString("title", "Bonus")
                                    }
                                    this.arguments = bundle
                                    BonusFragment.title = "Bonus"
                                    BonusFragment.list = bonus
                                }, "Bonus"
                        )
                        addFragment(
                                RightShareFragment().apply {
                                    // Right Share follows the same static-field pattern with the
                                    // response's right list.
                                    val right: List<Right> = dataCollection.right
                                    val bundle = Bundle().apply {
                                        putString("title", "Right Share")
                                    }
                                    this.arguments = bundle
                                    RightShareFragment.title = "Right Share"
                                    RightShareFragment.list = right
                                }, "Right Share"
                        )
                    }.also { tabPagerAdapter ->
                        viewPager.adapter = tabPagerAdapter
                    }
                    // Called after the adapter is set, because setupWithViewPager builds the tabs
                    // from the adapter's pages and their titles.
                    companyDetails.binding.tabLayout.setupWithViewPager(companyDetails.binding.viewPager)
                    // Only the first record is used, and an empty companyDetail list throws
                    // IndexOutOfBoundsException here.
                    with(dataCollection.companyDetail[0] as CompanyDetail) {
                        companyDetails.binding.companyName.text = companyName
                        companyDetails.binding.ltp.text = lTP
                        companyDetails.binding.percentageChange.text = percentageChange
                        companyDetails.binding.lastTradeOn.text = lastTradeOn
                        companyDetails.binding.fiftyTwoWeeksHighLow.text = fifityTwoWeeksHighLow
                        companyDetails.binding.oneHundredTwentyDays.text = oneHundredTwentyDays
                        companyDetails.binding.oneYearYield.text = oneYearYield
                        companyDetails.binding.eps.text = ePS
                        companyDetails.binding.peRatio.text = pERatio

                        companyDetails.binding.dividend.text = dividend
                        // OR-ing keeps any flags already on the view and only adds underlining.
                        companyDetails.binding.dividend.paintFlags =
                            companyDetails.binding.dividend.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                        // The link view keeps its own text, and only the underline is added.
                        companyDetails.binding.dividendLink.paintFlags =
                            companyDetails.binding.dividendLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                        companyDetails.binding.bonus.text = bonus
                        companyDetails.binding.bonus.paintFlags =
                            companyDetails.binding.bonus.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                        companyDetails.binding.bonusLink.paintFlags =
                            companyDetails.binding.bonusLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                        companyDetails.binding.rightShare.text = rightShare
                        companyDetails.binding.rightShare.paintFlags =
                            companyDetails.binding.rightShare.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                        // The operands are swapped compared with the other lines, but OR gives the
                        // same result either way.
                        companyDetails.binding.rightShareLink.paintFlags =
                            Paint.UNDERLINE_TEXT_FLAG or companyDetails.binding.rightShareLink.paintFlags

                        companyDetails.binding.marketCapitalization.text = marketCapitalization
                        companyDetails.binding.sector.text = sector
                        companyDetails.binding.bv.text = bV
                        companyDetails.binding.pbv.text = pBV
                        companyDetails.binding.avgVol.text = avgVol

                        // The yield text must parse as a number, or toFloat throws
                        // NumberFormatException. For example, "3.5" is green, "-1.2" is red and
                        // "0" is dark gray.
                        val yy = oneYearYield.toFloat()
                        // The initial dark gray is always overwritten by the when below, but the
                        // variable is reused later for the change colour.
                        var color = R.color.dark_gray
                        when {
                            yy > 0f -> {
                                color = R.color.green
                            }
                            yy < 0f -> {
                                color = R.color.red
                            }
                            else -> {
                                color = R.color.dark_gray
                            }
                        }
                        // getColor resolves the resource id against the application context, so
                        // this works without the activity's context.
                        companyDetails.binding.oneYearYield.setTextColor(
                            ContextCompat.getColor(
                                MyApplication.application,
                                color
                            )
                        )
                        // The percent sign is removed before parsing. For example, "-2.35%"
                        // becomes -2.35, which is below zero, so it turns red.
                        val pc = percentageChange.replace("%", "").toFloat()
                        when {
                            pc > 0f -> {
                                color = R.color.green
                            }
                            pc < 0f -> {
                                color = R.color.red
                            }
                            else -> {
                                color = R.color.dark_gray
                            }
                        }
                        companyDetails.binding.percentageChange.setTextColor(
                            ContextCompat.getColor(
                                MyApplication.application,
                                color
                            )
                        )
                        // The last traded price uses the same colour as the percentage change,
                        // because color still holds the value chosen by the second when.
                        companyDetails.binding.ltp.setTextColor(
                            ContextCompat.getColor(
                                MyApplication.application,
                                color
                            )
                        )
                    }
                    // Each listener gets the whole dataCollection and the screen, not just its own
                    // list.
                    companyDetails.binding.dividendButton.setOnClickListener(
                            DividendClickListener(companyDetails, dataCollection)
                    )
                    companyDetails.binding.bonusButton.setOnClickListener(
                            BonusClickListener(companyDetails, dataCollection)
                    )
                    companyDetails.binding.rightShareButton.setOnClickListener(
                            RightShareClickListener(companyDetails, dataCollection)
                    )
                }
            } else {
                // with returns the toast itself through the final this, so also can show it after
                // styling.
                with(Toast.makeText(MyApplication.application, response.message, Toast.LENGTH_LONG)) {

                    // Restyling is limited to versions below Android 11, because from that version
                    // a plain text toast has no custom view, and the !! calls would throw.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        // Tints the default toast background red, while the text is set to white
                        // below.
                        this.view!!.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                        this.view!!.setPadding(8, 8, 8, 8)
                        // android.R.id.message is the text view inside the platform's default
                        // toast layout.
                        val text = this.view!!.findViewById<TextView>(android.R.id.message) as TextView
                        text.setTextColor(Color.WHITE)
                    }
                    this
                }.also {
                    // show runs for every non-Success response, whether or not the older-version
                    // styling was applied.
                    it.show()
                }
            }
        }
    }
}
