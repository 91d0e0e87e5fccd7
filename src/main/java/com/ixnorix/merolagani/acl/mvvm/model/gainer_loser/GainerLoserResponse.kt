/*
 * Wraps the DataCollection rows together with the response's message and status text.
 */
package com.ixnorix.merolagani.acl.mvvm.model.gainer_loser

data class GainerLoserResponse(
    var dataCollection: List<DataCollection>,
    var message: String,
    var status: String
)
