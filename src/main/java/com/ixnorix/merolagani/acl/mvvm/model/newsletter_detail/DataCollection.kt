/*
 * Middle layer of the detail reply, read from capitalized keys Data, Message and Status, separate
 * from the outer lowercase message and status.
 */
package com.ixnorix.merolagani.acl.mvvm.model.newsletter_detail

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("Data")
    var data: Data,
    @SerializedName("Message")
    var message: String,
    @SerializedName("Status")
    var status: String
)
