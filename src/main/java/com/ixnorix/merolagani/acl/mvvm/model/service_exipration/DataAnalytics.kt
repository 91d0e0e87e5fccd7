/*
 * Holds one service's expiry state as Gson reads it: an expired flag, a display message, and an
 * expiry date kept as text.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_exipration

import com.google.gson.annotations.SerializedName

data class DataAnalytics(
    @SerializedName("ExpireMessage")
    var expireMessage: String = "",
    @SerializedName("Expired")
    var expired: Boolean = false,
    @SerializedName("ExpiryDate")
    var expiryDate: String = ""
)
