/*
 * Describes one announcement record read by Gson, which maps each PascalCase JSON key onto its
 * property; dates stay as unparsed strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.tab_agm

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave these non-null properties null when a key is absent.
 */
data class DataCollection(
    @SerializedName("ActionDateAD")
    var actionDateAD: String,
    @SerializedName("AnnouncementID")
    var announcementID: Int,
    @SerializedName("BookcloseDateAD")
    var bookcloseDateAD: String,
    @SerializedName("CompanyName")
    var companyName: String,
    @SerializedName("StockSymbol")
    var stockSymbol: String
)
