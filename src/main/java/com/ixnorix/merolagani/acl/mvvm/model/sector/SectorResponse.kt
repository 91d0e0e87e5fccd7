/*
 * Wraps a sector list reply: this package's sector DataCollection entries, plus message and status
 * strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sector

import com.google.gson.annotations.SerializedName

data class SectorResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
