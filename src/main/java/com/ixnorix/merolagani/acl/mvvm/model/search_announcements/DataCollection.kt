/*
 * Holds one announcement search result; Gson maps each capitalized JSON key, such as
 * AnnouncementID or FileUploadPath, onto its camel-case property.
 */
package com.ixnorix.merolagani.acl.mvvm.model.search_announcements

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("AnnouncementDetail")
    var announcementDetail: String,
    @SerializedName("AnnouncementID")
    var announcementID: Int,
    @SerializedName("FileType")
    var fileType: String,
    @SerializedName("FileUploadPath")
    var fileUploadPath: String,
    @SerializedName("Filename")
    var filename: String
)
