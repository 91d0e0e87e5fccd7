/*
 * Describes one dividend announcement as Gson reads it. Every figure, including both percentages
 * and the total, is kept as a String, so callers must parse it before doing arithmetic.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dividend

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("AnnouncementID")
    var announcementID: String,
    @SerializedName("BonusSharePercent")
    var bonusSharePercent: String,
    @SerializedName("CashDividendPercent")
    var cashDividendPercent: String,
    @SerializedName("CompanyName")
    var companyName: String,
    @SerializedName("StockSymbol")
    var stockSymbol: String,
    @SerializedName("TotalDividend")
    var totalDividend: String
)
