/*
 * Gson model for one share-balance row, with balance and total quantities, broker, portfolio,
 * shareholder, share type, transaction identifiers, AD and BS dates, and the hdn-prefixed base
 * price and gain tax rate.
 */
package com.ixnorix.merolagani.acl.mvvm.model.balance_share

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * missing from the JSON leaves its field at 0, 0.0, an empty string or false; Rate and SalesQty
 * are strings, unlike Quantity.
 */
data class BalanceShare(
    @SerializedName("balanceQuantity")
    var balanceQuantity: Int = 0,
    @SerializedName("Broker")
    var broker: String = "",
    @SerializedName("dateAD")
    var dateAD: String = "",
    @SerializedName("dateBS")
    var dateBS: String = "",
    @SerializedName("hdnBasePrice")
    var hdnBasePrice: Int = 0,
    @SerializedName("hdnGainTaxRate")
    var hdnGainTaxRate: Double = 0.0,
    @SerializedName("hdnShareTypeID")
    var hdnShareTypeID: Int = 0,
    @SerializedName("hdnUserTransactionID")
    var hdnUserTransactionID: Int = 0,
    @SerializedName("Portfolio")
    var portfolio: String = "",
    @SerializedName("Quantity")
    var quantity: Int = 0,
    @SerializedName("Rate")
    var rate: String = "",
    @SerializedName("SalesQty")
    var salesQty: String = "",
    @SerializedName("ShareTypeCode")
    var shareTypeCode: String = "",
    @SerializedName("ShareTypeName")
    var shareTypeName: String = "",
    @SerializedName("Shareholder")
    var shareholder: String = "",
    @SerializedName("TransactionNumber")
    var transactionNumber: String = "",
    @SerializedName("status")
    var status: Boolean = false
)
