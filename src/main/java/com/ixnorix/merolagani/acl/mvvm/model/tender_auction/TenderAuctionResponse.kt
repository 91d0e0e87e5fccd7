/*
 * Top-level Gson model for the tender response, wrapping DataCollection together with its own
 * message and status strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.tender_auction

import com.google.gson.annotations.SerializedName

data class TenderAuctionResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
