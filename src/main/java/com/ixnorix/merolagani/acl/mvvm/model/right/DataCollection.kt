/*
 * One Gson-mapped entry; capitalized JSON keys map to camel-case properties, and the right share
 * ratio stays a raw string, never parsed.
 */
package com.ixnorix.merolagani.acl.mvvm.model.right

import com.google.gson.annotations.SerializedName

data class DataCollection(
        @SerializedName("AnnouncementID")
        var announcementID: Int,
        @SerializedName("CompanyName")
        var companyName: String,
        @SerializedName("RightShareRatio")
        var rightShareRatio: String,
        @SerializedName("StockSymbol")
        var stockSymbol: String
)
