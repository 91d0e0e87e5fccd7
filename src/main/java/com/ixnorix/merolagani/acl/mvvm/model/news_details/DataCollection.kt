/*
 * Holds one news item decoded by Gson, with each var bound by @SerializedName to an exact,
 * case-sensitive JSON key; NewsDetailsResponse carries these items nested inside lists.
 */
package com.ixnorix.merolagani.acl.mvvm.model.news_details

import com.google.gson.annotations.SerializedName

/**
 * NewsID and NewsId are separate keys, because Gson matches key names case-sensitively, and each
 * fills its own Int; the date arrives as three strings, NewsDate, NewsDateAD and NewsDateBS.
 */
data class DataCollection(
    @SerializedName("AuthorName")
    var authorName: String,
    @SerializedName("FileName")
    var fileName: String,
    @SerializedName("FilePath")
    var filePath: String,
    @SerializedName("FileUploadPath")
    var fileUploadPath: String,
    @SerializedName("MetaKeyword")
    var metaKeyword: String,
    @SerializedName("NewsDate")
    var newsDate: String,
    @SerializedName("NewsDateAD")
    var newsDateAD: String,
    @SerializedName("NewsDateBS")
    var newsDateBS: String,
    @SerializedName("NewsDescription")
    var newsDescription: String,
    @SerializedName("NewsID")
    var newsID: Int,
    @SerializedName("NewsId")
    var newsId: Int,
    @SerializedName("NewsOverview")
    var newsOverview: String,
    @SerializedName("NewsSource")
    var newsSource: String,
    @SerializedName("NewsTime")
    var newsTime: String,
    @SerializedName("NewsTitle")
    var newsTitle: String,
    @SerializedName("SourceID")
    var sourceID: Int,
    @SerializedName("ViewedCount")
    var viewedCount: Int
)
