/*
 * Gson model for one tender announcement, filled from each element of the JSON "Tender" array
 * inside DataCollection.
 */
package com.ixnorix.merolagani.acl.mvvm.model.tender_auction

import com.google.gson.annotations.SerializedName

/**
 * Each date comes as a pair of strings with Ad and Bs suffixes, kept unparsed; only announcementID
 * becomes a number, so SNo stays text.
 */
data class Tender(
    @SerializedName("ActionDateAd")
    var actionDateAd: String,
    @SerializedName("ActionDateBs")
    var actionDateBs: String,
    @SerializedName("AnnouncementDetail")
    var announcementDetail: String,
    @SerializedName("AnnouncementID")
    var announcementID: Int,
    @SerializedName("EndDateAd")
    var endDateAd: String,
    @SerializedName("EndDateBs")
    var endDateBs: String,
    @SerializedName("FiscalYear")
    var fiscalYear: String,
    @SerializedName("SNo")
    var sNo: String
)
