/*
 * Gson maps one share purchase transaction into this class; each instance is one element of
 * DataCollection.purchaseShare.
 */
package com.ixnorix.merolagani.acl.mvvm.model.purhase_shares

import com.google.gson.annotations.SerializedName

/**
 * Every field is held as a String, including quantity, rate, remQuantity and lastTradePrice, so
 * any arithmetic on them needs parsing first. lastTradePrice is read from the capitalised JSON key
 * LastTradePrice, unlike the other camel-case keys. The transaction date arrives twice, as
 * transactionDateAD and transactionDateBS.
 */
data class PurchaseShare(
    @SerializedName("broker")
    var broker: String,
    @SerializedName("companyName")
    var companyName: String,
    @SerializedName("LastTradePrice")
    var lastTradePrice: String,
    @SerializedName("portfolio")
    var portfolio: String,
    @SerializedName("quantity")
    var quantity: String,
    @SerializedName("rate")
    var rate: String,
    @SerializedName("remQuantity")
    var remQuantity: String,
    @SerializedName("shareType")
    var shareType: String,
    @SerializedName("shareTypeCode")
    var shareTypeCode: String,
    @SerializedName("shareholder")
    var shareholder: String,
    @SerializedName("stockSymbol")
    var stockSymbol: String,
    @SerializedName("transactionDateAD")
    var transactionDateAD: String,
    @SerializedName("transactionDateBS")
    var transactionDateBS: String,
    @SerializedName("transactionNo")
    var transactionNo: String,
    @SerializedName("userTransactionId")
    var userTransactionId: String
)
