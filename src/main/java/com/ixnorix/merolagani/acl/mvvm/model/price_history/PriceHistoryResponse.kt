/*
 * Wraps a price-history reply: Gson fills dataCollection with DataCollection rows, alongside the
 * status and message strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.price_history

import com.google.gson.annotations.SerializedName

data class PriceHistoryResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
