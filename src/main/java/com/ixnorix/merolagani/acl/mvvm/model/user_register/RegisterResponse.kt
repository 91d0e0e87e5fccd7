package com.ixnorix.merolagani.acl.mvvm.model.user_register

import com.google.gson.annotations.SerializedName
import com.ixnorix.merolagani.acl.mvvm.model.user_data.UserDataModel

/**
 * Reply of RegisterUserNew. dataCollection carries msg and msgType ("success" when the user was
 * registered).
 */
data class RegisterResponse(
    @SerializedName("dataCollection")
    var dataCollection: UserDataModel,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
