/*
 * Holds one company's row of share price figures, which Gson fills from the JSON keys named in
 * each SerializedName annotation. Prices, volume, turnover and percentage change are stored as
 * strings, so callers must parse them before doing arithmetic.
 */
package com.ixnorix.merolagani.acl.mvvm.model.todays_share_price

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null. The
 * perviousClose property binds only to a key spelled exactly PerviousClose.
 */
data class DataCollectionItem(

    @field:SerializedName("CompanyName")
    var companyName: String? = null,

    @field:SerializedName("TotalTradedVolume")
    var totalTradedVolume: String? = null,

    @field:SerializedName("Symbol")
    var symbol: String? = null,

    @field:SerializedName("Turnover")
    var turnover: String? = null,

    @field:SerializedName("LowestPrice")
    var lowestPrice: String? = null,

    @field:SerializedName("HighestPrice")
    var highestPrice: String? = null,

    @field:SerializedName("ID")
    var iD: Int? = null,

    @field:SerializedName("OpeningPrice")
    var openingPrice: String? = null,

    @field:SerializedName("PerviousClose")
    var perviousClose: String? = null,

    @field:SerializedName("PercentageChangeInPrice")
    var percentageChangeInPrice: String? = null,

    @field:SerializedName("LastTradePrice")
    var lastTradePrice: String? = null,

    @field:SerializedName("Date")
    var date: String? = null
)
