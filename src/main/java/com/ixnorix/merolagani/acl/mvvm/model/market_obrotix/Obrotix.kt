/*
 * One Obrotix row as Gson reads it from a Data list, mapping capitalized JSON keys onto Kotlin
 * properties.
 */
package com.ixnorix.merolagani.acl.mvvm.model.market_obrotix

import com.google.gson.annotations.SerializedName

/**
 * Only ID is numeric; amount, quantity, rate and date stay as text, so sorting or summing them
 * needs parsing first, and buyer and seller each appear as a broker code plus name.
 */
data class Obrotix(
    @SerializedName("Amount")
    var amount: String,
    @SerializedName("BuyerBrokerCode")
    var buyerBrokerCode: String,
    @SerializedName("BuyerBrokerName")
    var buyerBrokerName: String,
    @SerializedName("CompanyName")
    var companyName: String,
    @SerializedName("Date")
    var date: String,
    @SerializedName("ID")
    var iD: Int,
    @SerializedName("Quantity")
    var quantity: String,
    @SerializedName("Rate")
    var rate: String,
    @SerializedName("SellerBrokerCode")
    var sellerBrokerCode: String,
    @SerializedName("SellerBrokerName")
    var sellerBrokerName: String,
    @SerializedName("Symbol")
    var symbol: String,
    @SerializedName("TransactionNumber")
    var transactionNumber: String
)
