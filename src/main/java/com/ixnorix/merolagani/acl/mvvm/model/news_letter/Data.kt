/*
 * Gson model for the inner newsletter payload: an expiry date string, newsletters grouped by
 * category, and a recurring flag.
 */
package com.ixnorix.merolagani.acl.mvvm.model.news_letter

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ExpireDate")
    var expireDate: String,
    @SerializedName("newsletterCatorized")
    var newsletterCatorized: List<NewsletterCatorized>,
    @SerializedName("Recurring")
    var isRecurring: Boolean = false
)
