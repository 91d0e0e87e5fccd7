/*
 * Top-level subscribe-service reply: the Data payload plus the "msg" and "msgtype" strings beside
 * it.
 */
package com.ixnorix.merolagani.acl.mvvm.model.subcribe_service

import com.google.gson.annotations.SerializedName

data class DataCollection (
    @SerializedName("data") var data: Data,
    @SerializedName("msg") var msg: String,
    @SerializedName("msgtype") var msgtype: String
)
