/*
 * Carries the holding response: Gson fills data from the JSON key Data, beside the Message and
 * Status strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.holding

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("Data")
    var data: List<Data>,
    @SerializedName("Message")
    var message: String,
    @SerializedName("Status")
    var status: String
)
