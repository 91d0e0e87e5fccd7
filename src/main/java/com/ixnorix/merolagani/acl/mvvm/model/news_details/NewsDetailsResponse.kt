/*
 * Gives the top-level Gson shape of a news-details reply: status and message strings plus a list
 * of lists of DataCollection items.
 */
package com.ixnorix.merolagani.acl.mvvm.model.news_details

import com.google.gson.annotations.SerializedName

data class NewsDetailsResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<List<DataCollection>>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
