/*
 * Gson decodes one feature-news response into this wrapper, which holds the news items plus the
 * server's status and message strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.feature_news

import com.google.gson.annotations.SerializedName

data class FeatureNewsResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
