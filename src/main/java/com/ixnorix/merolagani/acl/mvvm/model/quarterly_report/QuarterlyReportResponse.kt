/*
 * The top-level quarterly report reply: string status and message fields beside the nested
 * DataCollection, each bound to its JSON key by SerializedName.
 */
package com.ixnorix.merolagani.acl.mvvm.model.quarterly_report

import com.google.gson.annotations.SerializedName

data class QuarterlyReportResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
