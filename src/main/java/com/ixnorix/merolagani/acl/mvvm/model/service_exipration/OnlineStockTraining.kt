/*
 * One entry of the training list in Data; besides the shared expiry fields it names its package,
 * so each package carries its own flag, message and date.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_exipration

import com.google.gson.annotations.SerializedName

data class OnlineStockTraining(
    @SerializedName("ExpireMessage")
    var expireMessage: String = "",
    @SerializedName("Expired")
    var expired: Boolean = false,
    @SerializedName("ExpiryDate")
    var expiryDate: String = "",
    @SerializedName("PackageName")
    var packageName: String = ""
)
