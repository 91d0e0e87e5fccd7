/*
 * Gson model of a service payment reply: an untyped dataCollection payload plus message and status
 * strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model

import com.google.gson.annotations.SerializedName

data class ServicePayment(

    @SerializedName("dataCollection")
    var dataCollection: Any,

    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: String

    )
