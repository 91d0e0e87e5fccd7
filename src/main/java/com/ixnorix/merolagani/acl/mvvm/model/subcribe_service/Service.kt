/*
 * Describes one subscribable service period as Gson reads it from JSON, with its price fields and
 * flags for which payment channels accept it.
 */
package com.ixnorix.merolagani.acl.mvvm.model.subcribe_service

import com.google.gson.annotations.SerializedName

/**
 * Price values use mixed types: amount and tax are strings, while totalAmount is a Double. The
 * defaults on later fields, including paymentType "service", apply when the object is built in
 * Kotlin.
 */
data class Service(


    @SerializedName("amount")
    var amount: String,
    @SerializedName("displayPeriod")
    var displayPeriod: String,
    @SerializedName("isEsewapayment")
    var isEsewapayment: Boolean,
    @SerializedName("isNcellPayment")
    var isNcellPayment: Boolean,
    @SerializedName("isNtcPayment")
    var isNtcPayment: Boolean = false,
    @SerializedName("isSmartGateway")
    var isSmartGateway: Boolean = false,
    @SerializedName("Disclaimer")
    var disclaimer: String = "",
    @SerializedName("Notice")
    var notice: String = "",

    @SerializedName("servicePeriodId")
    var servicePeriodId: Int,
    @SerializedName("tax")
    var tax: String,
    @SerializedName("totalAmount")
    var totalAmount: Double,

    @SerializedName("paymentType")
    var paymentType: String = "service"
)
