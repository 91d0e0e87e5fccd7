/*
 * Holds the summary block of a Gson-parsed market response: aggregate figures plus the list of
 * Obrotix rows.
 */
package com.ixnorix.merolagani.acl.mvvm.model.market_obrotix

import com.google.gson.annotations.SerializedName

/**
 * Average rate and totals are text, so parse them before computing.
 */
data class Data(
    @SerializedName("AverageRate")
    var averageRate: String,
    @SerializedName("Obrotix")
    var obrotix: List<Obrotix>,
    @SerializedName("TotalAmount")
    var totalAmount: String,
    @SerializedName("TotalQuantity")
    var totalQuantity: String
)
