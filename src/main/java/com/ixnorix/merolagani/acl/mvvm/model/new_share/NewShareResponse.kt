/*
 * Gson fills this envelope with the dataCollection object and the message and status strings,
 * using the keys named in the annotations.
 */
package com.ixnorix.merolagani.acl.mvvm.model.new_share

import com.google.gson.annotations.SerializedName

data class NewShareResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
