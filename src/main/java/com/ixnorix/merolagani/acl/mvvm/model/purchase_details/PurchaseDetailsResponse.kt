/*
 * Wraps a purchase-details reply: status and message strings, plus the DataCollection that Gson
 * fills from the dataCollection key.
 */
package com.ixnorix.merolagani.acl.mvvm.model.purchase_details

import com.google.gson.annotations.SerializedName

data class PurchaseDetailsResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
