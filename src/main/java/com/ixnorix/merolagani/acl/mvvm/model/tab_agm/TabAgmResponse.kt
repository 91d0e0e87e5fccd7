/*
 * Holds a response body as Gson reads it: a list of announcement records plus status and message
 * strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.tab_agm

import com.google.gson.annotations.SerializedName

data class TabAgmResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
