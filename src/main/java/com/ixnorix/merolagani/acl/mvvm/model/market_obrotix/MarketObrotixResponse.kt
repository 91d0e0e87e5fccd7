/*
 * Top-level Gson target; parsing it also fills the nested DataCollection, Data and Obrotix
 * objects.
 */
package com.ixnorix.merolagani.acl.mvvm.model.market_obrotix

import com.google.gson.annotations.SerializedName

/**
 * Keys here are lowercase, unlike the capitalized Message and Status inside DataCollection.
 */
data class MarketObrotixResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
