/*
 * Holds one price-history row that Gson fills from JSON, matching each capitalized key through its
 * SerializedName annotation.
 */
package com.ixnorix.merolagani.acl.mvvm.model.price_history

import com.google.gson.annotations.SerializedName

/**
 * Every field except iD is a String, so callers must parse the prices, quantities and DateTime
 * themselves.
 */
data class DataCollection(
    @SerializedName("DateTime")
    var dateTime: String,
    @SerializedName("High")
    var high: String,
    @SerializedName("ID")
    var iD: Int,
    @SerializedName("LTP")
    var lTP: String,
    @SerializedName("Low")
    var low: String,
    @SerializedName("Open")
    var open: String,
    @SerializedName("PercentageChange")
    var percentageChange: String,
    @SerializedName("Qty")
    var qty: String,
    @SerializedName("Turnover")
    var turnover: String
)
