/*
 * Holds one company's symbol, name, market price and price changes from JSON, each kept as the raw
 * string Gson reads.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio_detail

import com.google.gson.annotations.SerializedName

data class Portfolio(
    @SerializedName("ChangeInPrice")
    var changeInPrice: String,

    @SerializedName("CompanyName")
    var companyName: String,

    @SerializedName("FiftythreeWeekChange")
    var fiftythreeWeekChange: String,

    @SerializedName("MarketPrice")
    var marketPrice: String,

    @SerializedName("Symbol")
    var symbol: String
)
