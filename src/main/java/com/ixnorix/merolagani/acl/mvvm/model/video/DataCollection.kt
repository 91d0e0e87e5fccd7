/*
 * Video response envelope with a Data body, message and status, all defaulted so an empty object
 * parses.
 */
package com.ixnorix.merolagani.acl.mvvm.model.video

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
)
