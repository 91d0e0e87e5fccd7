/*
 * Top-level SMS alert reply; its status is a String, unlike the Boolean Status inside
 * dataCollection.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sms_alerts

import com.google.gson.annotations.SerializedName

data class SmsAlertResponse (

    @SerializedName("dataCollection")
    var dataCollection:DataCollection,
    @SerializedName("message")
    var message:String,
    @SerializedName("status")
    var status:String
)
