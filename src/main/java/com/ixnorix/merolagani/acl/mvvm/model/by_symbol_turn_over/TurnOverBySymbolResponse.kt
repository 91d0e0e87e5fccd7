/*
 * Wraps a per-symbol turnover reply: its rows come as a list of DataCollection, alongside message
 * and status strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over

import com.google.gson.annotations.SerializedName

data class TurnOverBySymbolResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
