/*
 * Holds the portfolio's expiry status in the same shape as the podcast model; expiryDate stays a
 * raw string, so no date parsing happens here.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_exipration

import com.google.gson.annotations.SerializedName

data class Portfolio(
    @SerializedName("ExpireMessage")
    var expireMessage: String = "",
    @SerializedName("Expired")
    var expired: Boolean = false,
    @SerializedName("ExpiryDate")
    var expiryDate: String = ""
)
