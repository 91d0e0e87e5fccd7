/*
 * Wraps a Data payload with the status and message strings of the JSON envelope Gson parses.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio_detail

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("data")
    var data: Data,

    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: String
)
