/*
 * Holds one row of a per-symbol turnover reply, each property bound to its JSON key by
 * SerializedName, so wire keys such as "CompanyName" differ in case from the Kotlin names.
 */
package com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over

import com.google.gson.annotations.SerializedName

/**
 * Every field, prices and quantity included, is typed String, so any arithmetic on them needs
 * parsing first.
 */
data class DataCollection(
    @SerializedName("CompanyName")
    var companyName: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("high")
    var high: String,
    @SerializedName("LastTradePrice")
    var lastTradePrice: String,
    @SerializedName("low")
    var low: String,
    @SerializedName("open")
    var open: String,
    @SerializedName("percentchange")
    var percentchange: String,
    @SerializedName("quantity")
    var quantity: String,
    @SerializedName("StockSymbol")
    var stockSymbol: String,
    @SerializedName("Turnover")
    var turnover: String
)
