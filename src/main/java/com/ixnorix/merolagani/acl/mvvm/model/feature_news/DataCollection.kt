/*
 * Describes one news item in a feature-news response, and Gson fills each property from the JSON
 * key named in its SerializedName.
 */
package com.ixnorix.merolagani.acl.mvvm.model.feature_news

import com.google.gson.annotations.SerializedName

/**
 * The date and time stay raw strings because nothing here parses or validates them.
 */
data class DataCollection(
    @SerializedName("FileUploadPath")
    var fileUploadPath: String,
    @SerializedName("Filename")
    var filename: String,
    @SerializedName("NewsDateAD")
    var newsDateAD: String,
    @SerializedName("NewsID")
    var newsID: Int,
    @SerializedName("NewsOverview")
    var newsOverview: String,
    @SerializedName("NewsTime")
    var newsTime: String,
    @SerializedName("NewsTitle")
    var newsTitle: String,
    @SerializedName("Newstype")
    var newstype: String
)
