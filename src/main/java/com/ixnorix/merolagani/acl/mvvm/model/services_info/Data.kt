/*
 * Gson model of one package record, with each field read from the JSON key in its annotation, so
 * the key IsRecurriing must match exactly as written.
 */
package com.ixnorix.merolagani.acl.mvvm.model.services_info

import com.google.gson.annotations.SerializedName

/**
 * IsExpired is read as an Int, IsRecurriing as a Boolean, and the expiration date stays a String.
 */
data class Data(
    @SerializedName("IsExpired")
    var isExpired: Int,
    @SerializedName("IsRecurriing")
    var isRecurriing: Boolean,
    @SerializedName("PackageCode")
    var packageCode: Int,
    @SerializedName("PackageName")
    var packageName: String,
    @SerializedName("ServiceExpirationDate")
    var serviceExpirationDate: String,
    @SerializedName("ServiceTypeId")
    var serviceTypeId: Int,
    @SerializedName("SubscriptionMessage")
    var subscriptionMessage: String
)
