/*
 * One record in the FPO list of Data, mapped field by field from JSON by Gson.
 */
package com.ixnorix.merolagani.acl.mvvm.model.new_share

import com.google.gson.annotations.SerializedName

/**
 * Open and close dates stay unparsed strings; only announcementID and quantity are Ints, and Gson
 * matches the "CLoseDate" key case-sensitively.
 */
data class FPO(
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
