/*
 * Gson model of a JSON object whose dataCollection array becomes a list of DataCollection entries,
 * next to message and status strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_training

import com.google.gson.annotations.SerializedName

data class ServiceInfoResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
