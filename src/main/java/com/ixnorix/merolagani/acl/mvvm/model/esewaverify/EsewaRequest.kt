/*
 * Models an eSewa payment record as Gson JSON, nesting a Message and a TransactionDetails object
 * under their own keys.
 */
package com.ixnorix.merolagani.acl.mvvm.model.esewaverify

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the nested objects start as empty instances rather than null
 * when no value is passed.
 */
data class EsewaRequest(
        @SerializedName("code")
        var code: String = "",
        @SerializedName("environment")
        var environment: String = "",
        @SerializedName("merchantName")
        var merchantName: String = "",
        @SerializedName("message")
        var message: Message = Message(),
        @SerializedName("productId")
        var productId: String = "",
        @SerializedName("productName")
        var productName: String = "",
        @SerializedName("totalAmount")
        var totalAmount: String = "",
        @SerializedName("transactionDetails")
        var transactionDetails: TransactionDetails = TransactionDetails()
)
