/*
 * Holds one sold-trade record as Gson reads it from the detail key. Every property has a default,
 * so Kotlin generates a no-argument constructor and an empty record can be created.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sold_details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only bRate and sRate are Doubles, defaulting to 0.0; every other value, amounts included, is a
 * String defaulting to empty.
 */
@Keep
data class Detail(
    @SerializedName("amt")
    var amt: String = "",
    @SerializedName("bCode")
    var bCode: String = "",
    @SerializedName("bComm")
    var bComm: String = "",
    @SerializedName("bRate")
    var bRate: Double = 0.0,
    @SerializedName("cName")
    var cName: String = "",
    @SerializedName("dateAD")
    var dateAD: String = "",
    @SerializedName("dateBS")
    var dateBS: String = "",
    @SerializedName("gTax")
    var gTax: String = "",
    @SerializedName("qty")
    var qty: String = "",
    @SerializedName("rate")
    var rate: String = "",
    @SerializedName("sComm")
    var sComm: String = "",
    @SerializedName("sRate")
    var sRate: Double = 0.0,
    @SerializedName("sRevenue")
    var sRevenue: String = "",
    @SerializedName("symbol")
    var symbol: String = "",
    @SerializedName("tNumber")
    var tNumber: String = ""
)
