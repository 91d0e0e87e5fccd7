/*
 * Wraps a dividend reply: a list of DataCollection announcements, plus message and status strings
 * read by Gson.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dividend

import com.google.gson.annotations.SerializedName

data class DividendResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
