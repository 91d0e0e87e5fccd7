/*
 * Top-level Gson model for a podcast reply, wrapping the data collection with its own message and
 * status.
 */
package com.ixnorix.merolagani.acl.mvvm.model.podcast

import com.google.gson.annotations.SerializedName

data class PodcastResponse (
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
