package com.ixnorix.merolagani.acl.mvvm.model.pin_code

import com.google.gson.annotations.SerializedName

//D Data
data class D(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("__type")
    var type: String
)
