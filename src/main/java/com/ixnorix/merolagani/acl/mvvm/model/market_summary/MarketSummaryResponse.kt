/*
 * Same shape as the index response, but it lists this package's DataCollection rows.
 */
package com.ixnorix.merolagani.acl.mvvm.model.market_summary

data class MarketSummaryResponse(
    var dataCollection: List<DataCollection>,
    var message: String,
    var status: String
)
