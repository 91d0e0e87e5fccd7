/*
 * Models a shareholder list reply: Gson fills the entries, message and status from matching JSON
 * keys.
 */
package com.ixnorix.merolagani.acl.mvvm.model.share_holder

import com.google.gson.annotations.SerializedName

data class ShareHolderResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
