package com.ixnorix.merolagani.acl.mvvm.model.pin_code

import com.google.gson.annotations.SerializedName

//PinCodeRequest
data class PinCodeRequest(
    @SerializedName("mobileNumber")
    var mobileNumber: String,
    @SerializedName("otpCode")
    var otpCode: String,
    @SerializedName("pinCode")
    var pinCode: String
)
