/*
 * Market totals for one date, every figure kept as a String, so any arithmetic needs parsing
 * first.
 */
package com.ixnorix.merolagani.acl.mvvm.model.market_summary

data class DataCollection(
    var AsofDate: String,
    var FloatedMarketCapitalization: String,
    var TotalMarketCapitalization: String,
    var TotalScriptsTraded: String,
    var TotalTransactions: String,
    var TotalTurnover: String,
    var Tradeshares: String
)
