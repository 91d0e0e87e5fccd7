/*
 * Top-level sold-details reply. dataCollection, message and status all have defaults, so an empty
 * response can be built with no arguments.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sold_details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SoldDetailsResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection = DataCollection(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
)
