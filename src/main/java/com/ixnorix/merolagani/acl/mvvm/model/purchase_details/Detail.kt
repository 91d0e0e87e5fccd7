/*
 * Holds one purchase record as Gson reads it from JSON. Each property is bound to the key in its
 * SerializedName annotation, so the annotation string, not the property name, must match the
 * payload. Amounts, quantities and dates stay as unparsed strings; only bRate and sRate are read
 * as numbers.
 */
package com.ixnorix.merolagani.acl.mvvm.model.purchase_details

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two details are equal and hash alike only when all fields match. Every field is
 * var, so an instance can be changed in place.
 */
data class Detail(
    @SerializedName("amt")
    var amt: String,
    @SerializedName("bCode")
    var bCode: String,
    @SerializedName("bComm")
    var bComm: String,
    @SerializedName("bRate")
    var bRate: Double,
    @SerializedName("brokerID")
    var brokerID: String,
    @SerializedName("cName")
    var cName: String,
    @SerializedName("companyID")
    var companyID: String,
    @SerializedName("dateAD")
    var dateAD: String,
    @SerializedName("dateBS")
    var dateBS: String,
    @SerializedName("ntAmt")
    var ntAmt: String,
    @SerializedName("pCost")
    var pCost: String,
    @SerializedName("pName")
    var pName: String,
    @SerializedName("portfolioID")
    var portfolioID: String,
    @SerializedName("qty")
    var qty: String,
    @SerializedName("rQty")
    var rQty: String,
    @SerializedName("rate")
    var rate: String,
    @SerializedName("sComm")
    var sComm: String,
    @SerializedName("sName")
    var sName: String,
    @SerializedName("sRate")
    var sRate: Double,
    @SerializedName("sType")
    var sType: String,
    @SerializedName("shareType")
    var shareType: String,
    @SerializedName("shareholerID")
    var shareholerID: String,
    @SerializedName("symbol")
    var symbol: String,
    @SerializedName("tNumber")
    var tNumber: String
)
