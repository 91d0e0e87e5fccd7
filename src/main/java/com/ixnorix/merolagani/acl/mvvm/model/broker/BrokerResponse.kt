/*
 * Maps a broker reply with Gson; its broker list, message and status have no defaults.
 */
package com.ixnorix.merolagani.acl.mvvm.model.broker

import com.google.gson.annotations.SerializedName

data class BrokerResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
