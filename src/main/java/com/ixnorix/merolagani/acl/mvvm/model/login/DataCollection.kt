/*
 * Wraps the Data user records of a login reply together with a message text and its message type.
 */
package com.ixnorix.merolagani.acl.mvvm.model.login

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("data")
    var data: List<Data>,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("msgType")
    var msgType: String
)
