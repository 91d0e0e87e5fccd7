/*
 * Holds one news entry from a JSON response; Gson fills each property from the key named in its
 * @SerializedName, so properties can be renamed without changing which key is read.
 */
package com.ixnorix.merolagani.acl.mvvm.model.lastest_news

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("FileName")
    var fileName: String,
    @SerializedName("NewsDateAD")
    var newsDateAD: String,
    @SerializedName("NewsID")
    var newsID: Int,
    @SerializedName("NewsTime")
    var newsTime: String,
    @SerializedName("NewsTitle")
    var newsTitle: String,
    @SerializedName("sourceId")
    var sourceId: Int,
    @SerializedName("uploadPath")
    var uploadPath: String
)
