package com.ixnorix.merolagani.acl.mvvm.model.floor_sheet

import com.google.gson.annotations.SerializedName

/**
 * Amount, Quantity and Rate arrive as strings, so callers must parse them. Keys are
 * case-sensitive; obrotixDate is lowercase.
 */
data class DataCollection(
    @SerializedName("Amount") var amount: String,
    @SerializedName("BuyerBrokerCode") var buyerBrokerCode: String,
    @SerializedName("obrotixDate") var obrotixDate: String,
    @SerializedName("ID") var iD: Int,
    @SerializedName("Quantity") var quantity: String,
    @SerializedName("Rate") var rate: String,
    @SerializedName("SellerBrokerCode") var sellerBrokerCode: String,
    @SerializedName("TransactionNumber") var transactionNumber: String
)
