/*
 * Describes one announcement entry that Gson maps from capitalised JSON keys, with company, stock
 * symbol, fiscal year, agenda, detail and dates.
 */
package com.ixnorix.merolagani.acl.mvvm.model.announcement_summary

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, and every date stays an unparsed string.
 */
data class DataCollection(
    @SerializedName("AGMDate")
    var aGMDate: String,
    @SerializedName("Agenda")
    var agenda: String,
    @SerializedName("AnnouncementId")
    var announcementId: Int,
    @SerializedName("AnnumncementDetail")
    var annumncementDetail: String,
    @SerializedName("BookcloseDate")
    var bookcloseDate: String,
    @SerializedName("CompanyName")
    var companyName: String,
    @SerializedName("FiscalYear")
    var fiscalYear: String,
    @SerializedName("StockSymbol")
    var stockSymbol: String
)
