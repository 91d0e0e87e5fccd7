/*
 * Wraps a training list response: Gson fills dataCollection with DataCollection entries, next to
 * the status and message text.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_info

import com.google.gson.annotations.SerializedName

data class TrainingInfoResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
