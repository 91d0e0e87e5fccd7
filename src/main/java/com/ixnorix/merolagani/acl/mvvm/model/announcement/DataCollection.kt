/*
 * Pairs a list of announcements with one date, which Gson reads as two strings keyed
 * AnnouncementDateAD and AnnouncementDateBS.
 */
package com.ixnorix.merolagani.acl.mvvm.model.announcement

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("AnnouncementDateAD")
    var announcementDateAD: String,
    @SerializedName("AnnouncementDateBS")
    var announcementDateBS: String,
    @SerializedName("AnnouncementList")
    var announcementList: List<Announcement>
)
