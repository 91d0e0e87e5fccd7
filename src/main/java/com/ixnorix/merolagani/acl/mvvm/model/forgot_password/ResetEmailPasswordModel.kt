package com.ixnorix.merolagani.acl.mvvm.model.forgot_password

import com.google.gson.annotations.SerializedName

/**
 * status is a nullable Boolean here, unlike the String status in ObroTixResponse.
 */
data class ResetEmailPasswordModel(
    @SerializedName("data") var data: Data? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean? = null
)
