/*
 * Wraps the news entries together with a status and message, each read by Gson from the matching
 * top-level JSON key.
 */
package com.ixnorix.merolagani.acl.mvvm.model.lastest_news

import com.google.gson.annotations.SerializedName

data class LatestNewsResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
