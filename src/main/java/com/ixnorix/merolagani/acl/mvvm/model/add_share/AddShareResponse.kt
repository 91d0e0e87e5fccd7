/*
 * Gson-mapped add-share reply holding status and message strings plus an untyped dataCollection
 * payload.
 */
package com.ixnorix.merolagani.acl.mvvm.model.add_share

import com.google.gson.annotations.SerializedName

data class AddShareResponse(
    @SerializedName("dataCollection")
    var dataCollection: Any,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
