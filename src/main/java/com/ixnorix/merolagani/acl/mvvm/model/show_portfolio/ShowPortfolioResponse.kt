/*
 * Models a portfolio list reply whose dataCollection items are this package's DataCollection, not
 * the shareholder one.
 */
package com.ixnorix.merolagani.acl.mvvm.model.show_portfolio

import com.google.gson.annotations.SerializedName

data class ShowPortfolioResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
