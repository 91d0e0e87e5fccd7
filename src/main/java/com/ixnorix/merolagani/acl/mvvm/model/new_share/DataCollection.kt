/*
 * Outer envelope of the listings reply, pairing the Data lists with a string message and status.
 */
package com.ixnorix.merolagani.acl.mvvm.model.new_share

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("Data")
    var data: Data,
    @SerializedName("Message")
    var message: String,
    @SerializedName("Status")
    var status: String
)
