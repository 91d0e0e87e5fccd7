/*
 * Pairs a company name with its stock symbol, as Gson reads each list entry from JSON.
 */
package com.ixnorix.merolagani.acl.mvvm.model.fiscal_year

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("CompanyName")
    var companyName: String,
    @SerializedName("StockSymbol")
    var stockSymbol: String)
