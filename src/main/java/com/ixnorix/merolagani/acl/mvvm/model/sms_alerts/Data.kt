/*
 * Holds one SMS alert's content, expiry date and recurring flag, with JSON keys mapped by Gson.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sms_alerts

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("Content")
    var content:String,
    @SerializedName("ExpireDate")
    var expireDate:String,

    @SerializedName("Recurring")
    var isRecurring:Boolean = false
)
