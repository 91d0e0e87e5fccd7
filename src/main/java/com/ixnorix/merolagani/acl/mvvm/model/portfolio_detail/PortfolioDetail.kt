/*
 * Holds one portfolio entry parsed by Gson, with each property bound to the capitalised JSON key
 * named in its SerializedName annotation.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio_detail

import com.google.gson.annotations.SerializedName

/**
 * Every value, including quantities, rates and both transaction dates, is a String, so callers
 * must parse numbers themselves; Gson fills fields by reflection, so a key absent from the JSON
 * can leave a non-null property null.
 */
data class PortfolioDetail(
    @SerializedName("BalanceQuantity")
    var balanceQuantity: String,
    @SerializedName("Broker")
    var broker: String,
    @SerializedName("Day")
    var day: String,
    @SerializedName("Investment")
    var investment: String,
    @SerializedName("MarketValue")
    var marketValue: String,
    @SerializedName("Overall")
    var overall: String,
    @SerializedName("PortfolioName")
    var portfolioName: String,
    @SerializedName("PurchaseQuantity")
    var purchaseQuantity: String,
    @SerializedName("PurchaseRate")
    var purchaseRate: String,
    @SerializedName("ShareHolderName")
    var shareHolderName: String,
    @SerializedName("ShareTypeCode")
    var shareTypeCode: String,
    @SerializedName("ShareTypeName")
    var shareTypeName: String,
    @SerializedName("SoldQuantity")
    var soldQuantity: String,
    @SerializedName("TransactionDateAD")
    var transactionDateAD: String,
    @SerializedName("TransactionDateBS")
    var transactionDateBS: String
)
