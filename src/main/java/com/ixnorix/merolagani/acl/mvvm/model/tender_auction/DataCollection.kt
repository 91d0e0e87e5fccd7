/*
 * Gson model for the inner payload of the tender response: message text, message type and its list
 * of Tender entries.
 */
package com.ixnorix.merolagani.acl.mvvm.model.tender_auction

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("msgtype")
    var msgtype: String,
    @SerializedName("Tender")
    var tender: List<Tender>
)
