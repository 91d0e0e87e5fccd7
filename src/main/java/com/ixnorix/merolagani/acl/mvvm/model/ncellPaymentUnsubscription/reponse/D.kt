/*
 * Inner result object of the unsubscription reply, holding a message and a boolean status that
 * Gson fills by key.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.reponse

import com.google.gson.annotations.SerializedName

data class D(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("__type")
    var type: String
)
