/*
 * Gson model for a video category with title, expiry string, expiry flag and video links. Every
 * property has a default, so unmatched keys keep them.
 */
package com.ixnorix.merolagani.acl.mvvm.model.video

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("CategoryTitle")
    var categoryTitle: String = "",
    @SerializedName("ExpireDate")
    var expireDate: String = "",
    @SerializedName("IsExpired")
    var isExpired: Boolean = false,
    @SerializedName("onlineRenviVoVideoLinks")
    var onlineRenviVoVideoLinks: List<OnlineRenviVoVideoLink> = listOf()
)
