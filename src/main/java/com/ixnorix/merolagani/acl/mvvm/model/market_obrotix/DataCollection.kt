/*
 * Middle wrapper in the Gson model, pairing a Data block with its own Message and Status.
 */
package com.ixnorix.merolagani.acl.mvvm.model.market_obrotix

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("Data")
    var data: Data,
    @SerializedName("Message")
    var message: String,
    @SerializedName("Status")
    var status: String
)
