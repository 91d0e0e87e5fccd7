/*
 * Groups newsletters under one category name with an expiry flag; Gson maps each field by its
 * SerializedName key, so keys must match exactly.
 */
package com.ixnorix.merolagani.acl.mvvm.model.news_letter

import com.google.gson.annotations.SerializedName

data class NewsletterCatorized(
    @SerializedName("catagoery")
    var catagoery: String,
    @SerializedName("IsExpired")
    var isExpired: Boolean,
    @SerializedName("newsletterList")
    var newsletterList: List<Newsletter>
)
