/*
 * Models a shareholder detail reply whose list uses this package's DataCollection, chosen by
 * package since three classes share that name.
 */
package com.ixnorix.merolagani.acl.mvvm.model.show_share_holder

import com.google.gson.annotations.SerializedName

data class ShowShareholderResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
