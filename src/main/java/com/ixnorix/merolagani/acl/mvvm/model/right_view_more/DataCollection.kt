/*
 * Gson-mapped entry matching the right package's DataCollection plus a FiscalYear string; it
 * shares that class name, so imports must pick the package.
 */
package com.ixnorix.merolagani.acl.mvvm.model.right_view_more

import com.google.gson.annotations.SerializedName

data class DataCollection(
        @SerializedName("AnnouncementID")
        var announcementID: Int,
        @SerializedName("CompanyName")
        var companyName: String,
        @SerializedName("FiscalYear")
        var fiscalYear: String,
        @SerializedName("RightShareRatio")
        var rightShareRatio: String,
        @SerializedName("StockSymbol")
        var stockSymbol: String
)
