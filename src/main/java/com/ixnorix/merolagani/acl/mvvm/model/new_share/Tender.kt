/*
 * Holds one share-offering record decoded by Gson from JSON, with each property tied to its exact
 * payload key through @SerializedName.
 */
package com.ixnorix.merolagani.acl.mvvm.model.new_share

import com.google.gson.annotations.SerializedName

/**
 * The annotations fix the JSON keys, so renaming a property is safe, but editing a key string,
 * such as the mixed-case CLoseDate, changes which field fills it.
 */
data class Tender(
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
