/*
 * Top-level Gson model of the service-expiry reply, pairing a status and a message with a nested
 * DataCollection.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_exipration

import com.google.gson.annotations.SerializedName

data class ServiceExiprationResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection = DataCollection(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
)
