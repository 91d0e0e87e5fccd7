/*
 * Top-level Gson model of the newsletter reply; it nests a DataCollection, which carries a second
 * message and status of its own.
 */
package com.ixnorix.merolagani.acl.mvvm.model.news_letter

import com.google.gson.annotations.SerializedName

data class NewsLetterResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
