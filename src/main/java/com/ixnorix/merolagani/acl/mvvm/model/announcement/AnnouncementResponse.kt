/*
 * Top-level Gson reply for the announcement list, carrying a status, a message and the dated
 * groups.
 */
package com.ixnorix.merolagani.acl.mvvm.model.announcement

import com.google.gson.annotations.SerializedName

data class AnnouncementResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
