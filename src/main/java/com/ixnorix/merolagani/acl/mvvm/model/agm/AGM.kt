/*
 * Gson-mapped record for one AGM entry, carrying agenda, book-close dates in AD and BS form, bonus
 * and cash dividend percentages, and fiscal year.
 */
package com.ixnorix.merolagani.acl.mvvm.model.agm

import com.google.gson.annotations.SerializedName

/**
 * Only symbol has a default, so Kotlin callers building an AGM must pass every other field.
 */
data class AGM(
    @SerializedName("Agenda")
    var agenda: String,
    @SerializedName("AnnouncementDetail")
    var announcementDetail: String,
    @SerializedName("BonusSharePercent")
    var bonusSharePercent: Double,
    @SerializedName("BookCloseDateAd")
    var bookCloseDateAd: String,
    @SerializedName("BookCloseDateBs")
    var bookCloseDateBs: String,
    @SerializedName("CashDividendPercent")
    var cashDividendPercent: Double,
    @SerializedName("FiscalYear")
    var fiscalYear: String,
    @SerializedName("RightShareRatio")
    var rightShareRatio: String,
    @SerializedName("SNo")
    var sNo: String,
    @SerializedName("symbol")
    var symbol: String = "Marketdesk"
)
