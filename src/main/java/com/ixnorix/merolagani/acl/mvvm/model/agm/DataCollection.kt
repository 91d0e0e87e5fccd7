/*
 * Payload of the AGM reply: the AGM entries plus their own msg and msgtype strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.agm

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("AGM")
    var aGM: List<AGM>,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("msgtype")
    var msgtype: String
)
