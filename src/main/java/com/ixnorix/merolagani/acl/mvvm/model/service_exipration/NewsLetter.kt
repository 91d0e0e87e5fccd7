/*
 * Newsletter expiry record with the same three JSON fields as DataAnalytics; the date is kept as a
 * raw string and never parsed here.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_exipration

import com.google.gson.annotations.SerializedName

data class NewsLetter(
    @SerializedName("ExpireMessage")
    var expireMessage: String = "",
    @SerializedName("Expired")
    var expired: Boolean = false,
    @SerializedName("ExpiryDate")
    var expiryDate: String = ""
)
