/*
 * Holds a Gson-parsed announcement reply: status and message strings plus the DataCollection
 * entries read from the "dataCollection" array.
 */
package com.ixnorix.merolagani.acl.mvvm.model.announcement_summary

import com.google.gson.annotations.SerializedName

data class AnnouncementResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
