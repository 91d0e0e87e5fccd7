/*
 * Wraps Data together with the Message and Status strings that come with it inside a portfolio
 * response.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio

import com.google.gson.annotations.SerializedName

data class DataCollection(
        @SerializedName("Data")
        var `data`: Data,
        @SerializedName("Message")
        var message: String,
        @SerializedName("Status")
        var status: String
)
