/*
 * Wraps the per-sector turnover rows together with the reply's message and status.
 */
package com.ixnorix.merolagani.acl.mvvm.model.by_sector_turn_over

data class TurnOverBySectorResponse(
    var dataCollection: List<DataCollection>,
    var message: String,
    var status: String
)
