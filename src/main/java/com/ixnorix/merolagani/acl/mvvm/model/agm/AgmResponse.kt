/*
 * Gson-mapped AGM reply: status and message wrap a DataCollection that holds the AGM list.
 */
package com.ixnorix.merolagani.acl.mvvm.model.agm

import com.google.gson.annotations.SerializedName

data class AgmResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
