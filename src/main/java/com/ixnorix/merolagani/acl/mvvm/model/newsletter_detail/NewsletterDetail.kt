/*
 * One newsletter entry; UploadTime stays a raw string, and File is typed Any, so Gson fills it
 * with whatever JSON shape arrives (map, list, string, number).
 */
package com.ixnorix.merolagani.acl.mvvm.model.newsletter_detail

import com.google.gson.annotations.SerializedName

data class NewsletterDetail(
    @SerializedName("Content")
    var content: String,
    @SerializedName("File")
    var `file`: Any,
    @SerializedName("IsPdf")
    var isPdf: Boolean,
    @SerializedName("Title")
    var title: String,
    @SerializedName("UploadTime")
    var uploadTime: String
)
