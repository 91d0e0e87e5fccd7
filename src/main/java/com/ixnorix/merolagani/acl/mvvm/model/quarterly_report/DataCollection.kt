/*
 * Wraps the list of quarterly report entries together with a message and its message type, each
 * read from its own JSON key.
 */
package com.ixnorix.merolagani.acl.mvvm.model.quarterly_report

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("msgtype")
    var msgtype: String,
    @SerializedName("QuarterlyReport")
    var quarterlyReport: List<QuarterlyReport>
)
