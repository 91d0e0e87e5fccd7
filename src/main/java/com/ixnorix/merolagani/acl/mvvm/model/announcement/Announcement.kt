/*
 * Holds one announcement entry that Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.ixnorix.merolagani.acl.mvvm.model.announcement

import com.google.gson.annotations.SerializedName

data class Announcement(
    @SerializedName("AnnouncementDetail")
    var announcementDetail: String,
    @SerializedName("AnnouncementID")
    var announcementID: Int,
    @SerializedName("HasFile")
    var hasFile: Boolean
)
