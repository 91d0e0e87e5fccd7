/*
 * Wraps one alert Data together with the Message and Boolean Status of the inner response layer.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sms_alerts

import com.google.gson.annotations.SerializedName

data class DataCollection (

    @SerializedName("Data")
    var data:Data,

    @SerializedName("Message")
    var message:String,
    @SerializedName("Status")
    var status:Boolean
)
