/*
 * Holds the expiry status of the podcast service as parsed by Gson: a message, an expired flag and
 * the date as text.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_exipration

import com.google.gson.annotations.SerializedName

data class Podcast(
    @SerializedName("ExpireMessage")
    var expireMessage: String = "",
    @SerializedName("Expired")
    var expired: Boolean = false,
    @SerializedName("ExpiryDate")
    var expiryDate: String = ""
)
