/*
 * Wraps a user response: msg and msgType text plus a nested Data, which stays null when absent.
 */
package com.ixnorix.merolagani.acl.mvvm.model.user_data

import com.google.gson.annotations.SerializedName

data class UserDataModel(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("msgType")
    var msgType: String? = null,
    @SerializedName("data")
    var data: Data? = null
)
