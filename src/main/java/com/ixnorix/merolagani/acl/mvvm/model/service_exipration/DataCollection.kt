/*
 * Top-level response wrapper whose nested Data carries each service's expiry record; the message
 * field's JSON key is spelled Messgae.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_exipration

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("Data")
    var `data`: Data = Data(),
    @SerializedName("Messgae")
    var messgae: String = "",
    @SerializedName("Status")
    var status: String = ""
)
