/*
 * Holds one quarterly report announcement as read from JSON. The dates, fiscal year and sNo stay
 * unparsed strings, and announcementID is the only numeric field.
 */
package com.ixnorix.merolagani.acl.mvvm.model.quarterly_report

import com.google.gson.annotations.SerializedName

data class QuarterlyReport(
    @SerializedName("AnnouncementDateAd")
    var announcementDateAd: String,
    @SerializedName("AnnouncementDateBs")
    var announcementDateBs: String,
    @SerializedName("AnnouncementDetail")
    var announcementDetail: String,
    @SerializedName("AnnouncementID")
    var announcementID: Int,
    @SerializedName("FiscalYear")
    var fiscalYear: String,
    @SerializedName("SNo")
    var sNo: String
)
