/*
 * Gson maps each dividend record's JSON keys, such as CashDividendPercent, onto string properties,
 * and DividendViewMoreResponse carries a list of these rows.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dividend_view_more

import com.google.gson.annotations.SerializedName

/**
 * Every value stays a string, including the percentages and the total dividend.
 */
data class DataCollection(
    @SerializedName("BonusSharePercent")
    var bonusSharePercent: String,
    @SerializedName("CashDividendPercent")
    var cashDividendPercent: String,
    @SerializedName("CompanyName")
    var companyName: String,
    @SerializedName("FiscalYear")
    var fiscalYear: String,
    @SerializedName("StockSymbol")
    var stockSymbol: String,
    @SerializedName("TotalDividend")
    var totalDividend: String
)
