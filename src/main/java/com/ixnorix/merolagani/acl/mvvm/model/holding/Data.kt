/*
 * Describes one holding as Gson reads it from JSON. Each SerializedName fixes the exact
 * capitalised key, so the Kotlin property names can change freely while the keys must not.
 */
package com.ixnorix.merolagani.acl.mvvm.model.holding

import com.google.gson.annotations.SerializedName

/**
 * Every figure, including quantity, rate, investment, market value and both changes, is kept as a
 * String and needs parsing before any arithmetic.
 */
data class Data(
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
    @SerializedName("Symbol")
    var symbol: String
)
