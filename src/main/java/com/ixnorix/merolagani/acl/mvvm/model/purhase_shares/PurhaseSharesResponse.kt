/*
 * This is the top-level Gson wrapper for the purchase shares reply: the status and message strings
 * wrap the dataCollection page.
 */
package com.ixnorix.merolagani.acl.mvvm.model.purhase_shares

import com.google.gson.annotations.SerializedName

data class PurhaseSharesResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
