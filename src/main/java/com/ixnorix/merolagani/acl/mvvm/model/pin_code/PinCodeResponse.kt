package com.ixnorix.merolagani.acl.mvvm.model.pin_code

import com.google.gson.annotations.SerializedName

//PinCode response model
data class PinCodeResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
