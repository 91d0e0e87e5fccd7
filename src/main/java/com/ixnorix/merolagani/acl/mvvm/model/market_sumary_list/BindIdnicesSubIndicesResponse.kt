/*
 * Wraps a status, a message and this package's DataCollection rows.
 */
package com.ixnorix.merolagani.acl.mvvm.model.market_sumary_list

data class BindIdnicesSubIndicesResponse(
    var dataCollection: List<DataCollection>,
    var message: String,
    var status: String
)
