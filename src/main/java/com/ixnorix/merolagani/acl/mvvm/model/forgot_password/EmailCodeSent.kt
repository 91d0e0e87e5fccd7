/*
 * Describes an emailed code result, and each nullable field stays null when its key is absent from
 * the JSON.
 */
package com.ixnorix.merolagani.acl.mvvm.model.forgot_password

import com.google.gson.annotations.SerializedName

data class EmailCodeSent(
    @SerializedName("emailMessage") var emailMessage: String? = null,
    @SerializedName("emailSent") var emailSent: Boolean? = null,
    @SerializedName("emailID") var emailID: String? = null
)
