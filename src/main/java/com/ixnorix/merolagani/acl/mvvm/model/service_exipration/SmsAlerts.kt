/*
 * Holds the expiry status of SMS alerts; every parameter has a default, so Kotlin generates a
 * no-argument constructor that Gson can call.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_exipration

import com.google.gson.annotations.SerializedName

data class SmsAlerts(
    @SerializedName("ExpireMessage")
    var expireMessage: String = "",
    @SerializedName("Expired")
    var expired: Boolean = false,
    @SerializedName("ExpiryDate")
    var expiryDate: String = ""
)
