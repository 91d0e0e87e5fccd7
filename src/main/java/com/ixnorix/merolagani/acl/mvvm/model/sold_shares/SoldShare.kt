/*
 * Gson maps each sold-share JSON record into this class, keeping quantity, rate and both
 * transaction dates as strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sold_shares

import com.google.gson.annotations.SerializedName

/**
 * Only lastTradePrice is numeric and comes from the capitalised key LastTradePrice, so quantity
 * and rate need parsing before any arithmetic.
 */
data class SoldShare (

    @SerializedName("broker") var broker : String,
    @SerializedName("companyName") var companyName : String,
    @SerializedName("LastTradePrice") var lastTradePrice : Int,
    @SerializedName("quantity") var quantity : String,
    @SerializedName("rate") var rate : String,
    @SerializedName("stockSymbol") var stockSymbol : String,
    @SerializedName("transactionDateAD") var transactionDateAD : String,
    @SerializedName("transactionDateBS") var transactionDateBS : String,
    @SerializedName("transactionNo") var transactionNo : String,
    @SerializedName("userTransactionId") var userTransactionId : String
)
