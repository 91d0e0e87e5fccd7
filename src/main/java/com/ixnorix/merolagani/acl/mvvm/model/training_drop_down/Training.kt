/*
 * Describes one selectable training, its cost and which payment options it allows.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_drop_down

import com.google.gson.annotations.SerializedName

/**
 * Fee and duration are text, tax is an integer and totalAmount is a double. The defaults on the
 * NTC, smart gateway, disclaimer and notice fields take effect in direct Kotlin constructor calls.
 */
data class Training(
    @SerializedName("duration")
    var duration: String,
    @SerializedName("fee")
    var fee: String,
    @SerializedName("isNcellPayment")
    var isNcellPayment: Boolean,
    @SerializedName("isEsewapayment")
    var isEsewapayment: Boolean,
    @SerializedName("isNtcPayment")
    var isNtcPayment: Boolean = false,
    @SerializedName("isSmartGateway")
    var isSmartGateway: Boolean = false,
    @SerializedName("Disclaimer")
    var disclaimer: String = "",
    @SerializedName("Notice")
    var notice: String = "",
    @SerializedName("tax")
    var tax: Int,
    @SerializedName("totalAmount")
    var totalAmount: Double,
    @SerializedName("trainingId")
    var trainingId: Int,
    @SerializedName("trainingName")
    var trainingName: String
)
