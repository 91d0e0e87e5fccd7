/*
 * Top-level Gson model of the ads reply, wrapping a DataCollection payload with message and status
 * strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ad

import com.google.gson.annotations.SerializedName

data class MobileAdsResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection = DataCollection(),

    @SerializedName("message")
    var message: String = "",

    @SerializedName("status")
    var status: String = ""
)
