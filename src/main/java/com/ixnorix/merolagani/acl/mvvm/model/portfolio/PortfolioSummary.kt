/*
 * Maps a portfolio summary JSON object onto mutable properties through Gson, matching each
 * capitalised key by its @SerializedName.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Amounts and dates stay strings for callers to parse or show; only the Recurring key is read as a
 * boolean.
 */
data class PortfolioSummary(
    @SerializedName("DaysGain")
    var daysGain: String,

    @SerializedName("Invertment")
    var invertment: String,

    @SerializedName("MarketDate")
    var marketDate: String,

    @SerializedName("Networth")
    var networth: String,

    @SerializedName("OverallGain")
    var overallGain: String,

    @SerializedName("PortfolioExpiryDate")
    var portfolioExpiryDate: String,

    @SerializedName("PortfolioExpiryMsg")
    var portfolioExpiryMsg: String,

    @SerializedName("Recurring")
    var isRecurring: Boolean,
)
