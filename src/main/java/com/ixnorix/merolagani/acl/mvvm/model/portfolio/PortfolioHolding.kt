/*
 * Describes one stock holding, with Gson mapping each PascalCase JSON key onto a property. Every
 * field except SectorID is read as a String, so values such as price, quantity or investment must
 * be parsed before any arithmetic.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, spelling included, must match the server's JSON keys exactly;
 * changing one stops Gson from filling that property even when the Kotlin name still reads
 * correctly.
 */
data class PortfolioHolding(
        @SerializedName("ChangeInPercentage")
        var changeInPercentage: String,
        @SerializedName("ChangeInPrice")
        var changeInPrice: String,
        @SerializedName("CompanyID")
        var companyID: String,
        @SerializedName("CompanyName")
        var companyName: String,
        @SerializedName("Date")
        var date: String,
        @SerializedName("Day")
        var day: String,
        @SerializedName("FiftTwoWeekChange")
        var fiftTwoWeekChange: String,
        @SerializedName("Investment")
        var investment: String,
        @SerializedName("MarketValue")
        var marketValue: String,
        @SerializedName("Overall")
        var overall: String,
        @SerializedName("PerviousClose")
        var perviousClose: String,
        @SerializedName("Price")
        var price: String,
        @SerializedName("Quantity")
        var quantity: String,
        @SerializedName("Rate")
        var rate: String,
        @SerializedName("SectorID")
        var sectorID: Int,
        @SerializedName("Symbol")
        var symbol: String
)
