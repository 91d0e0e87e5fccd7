/*
 * Tells whether a code was sent to the given email address, along with the server's message about
 * it.
 */
package com.ixnorix.merolagani.acl.mvvm.model.reset_email

import com.google.gson.annotations.SerializedName

data class EmailCodeSent(
    @SerializedName("emailID")
    var emailID: String,
    @SerializedName("emailMessage")
    var emailMessage: String,
    @SerializedName("emailSent")
    var emailSent: Boolean
)
