/*
 * Holds one announcement entry read from JSON by Gson, where each SerializedName annotation binds
 * a property to its exact JSON key, including the mixed-case "CLoseDate".
 */
package com.ixnorix.merolagani.acl.mvvm.model.new_share

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as unparsed strings. Gson can build this class without calling its constructor, so a
 * missing key leaves a non-null property holding null at runtime.
 */
data class IPO(
    @SerializedName("AnnouncementID")
    var announcementID: Int,
    @SerializedName("AnnouncementTypeCode")
    var announcementTypeCode: String,
    @SerializedName("CLoseDate")
    var cLoseDate: String,
    @SerializedName("Company")
    var company: String,
    @SerializedName("IssueManager")
    var issueManager: String,
    @SerializedName("OpenDate")
    var openDate: String,
    @SerializedName("Quantity")
    var quantity: Int,
    @SerializedName("ShareType")
    var shareType: String,
    @SerializedName("Status")
    var status: String,
    @SerializedName("StockSymbol")
    var stockSymbol: String
)
