/*
 * Tells whether a code was sent to the given mobile number, which is kept as the String it arrives
 * as, along with the server's message.
 */
package com.ixnorix.merolagani.acl.mvvm.model.reset_email

import com.google.gson.annotations.SerializedName

data class MobileCodeSent(
    @SerializedName("mobileMessage")
    var mobileMessage: String,
    @SerializedName("mobileNumber")
    var mobileNumber: String,
    @SerializedName("mobileSent")
    var mobileSent: Boolean
)
