/*
 * Holds one market row for a symbol; every price, quantity and change value stays a String, so
 * callers parse numbers themselves.
 */
package com.ixnorix.merolagani.acl.mvvm.model.gainer_loser

data class DataCollection(
    var DateTime: String,
    var High: String,
    var Low: String,
    var Ltp: String,
    var Ltv: String,
    var Open: String,
    var Order: String,
    var PercentageChange: String,
    var PriceChange: String,
    var Qty: String,
    var Symbol: String,
    var TurnOver: String
)
