/*
 * Wraps the newsletter Data together with its own Message and Status strings, read from
 * capitalised JSON keys.
 */
package com.ixnorix.merolagani.acl.mvvm.model.news_letter

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("Data")
    var data: Data,
    @SerializedName("Message")
    var message: String,
    @SerializedName("Status")
    var status: String
)
