/*
 * Gson reply with a status, a message and a list; DataCollection resolves within this package,
 * since none is imported.
 */
package com.ixnorix.merolagani.acl.mvvm.model.announcement_details

import com.google.gson.annotations.SerializedName

data class AnnouncementDetailsResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
