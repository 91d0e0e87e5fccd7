package com.ixnorix.merolagani.acl.mvvm.model.services_info

import com.google.gson.annotations.SerializedName

/**
 * The dataCollection key holds one nested object rather than a list, and that object carries its
 * own data list, message and status.
 */
data class ServicesInfoResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
