/*
 * Top-level Gson response that wraps a list of offer entries together with status and message
 * text.
 */
package com.ixnorix.merolagani.acl.mvvm.model.mega

import com.google.gson.annotations.SerializedName

data class MegaOffersModel(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection> = listOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
)
