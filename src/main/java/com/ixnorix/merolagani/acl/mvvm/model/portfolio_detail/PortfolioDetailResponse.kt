/*
 * Wraps a Gson-parsed reply whose lowercase JSON keys dataCollection, message and status map onto
 * its properties.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio_detail

import com.google.gson.annotations.SerializedName

data class PortfolioDetailResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
