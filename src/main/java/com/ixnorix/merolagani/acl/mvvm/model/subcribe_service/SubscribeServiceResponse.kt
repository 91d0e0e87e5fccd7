/*
 * Holds a subscribe-service reply as Gson maps it: status and message strings plus a
 * dataCollection payload.
 */
package com.ixnorix.merolagani.acl.mvvm.model.subcribe_service

import com.google.gson.annotations.SerializedName

data class SubscribeServiceResponse(

    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
