/*
 * Describes a mobile code result parsed by Gson; mobileSent is a nullable Boolean, so null differs
 * from false.
 */
package com.ixnorix.merolagani.acl.mvvm.model.forgot_password

import com.google.gson.annotations.SerializedName

data class MobileCodeSent(
    @SerializedName("mobileMessage") var mobileMessage: String? = null,
    @SerializedName("mobileNumber") var mobileNumber: String? = null,
    @SerializedName("mobileSent") var mobileSent: Boolean? = null
)
