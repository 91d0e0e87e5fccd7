/*
 * Gson reads a JSON reply whose dataCollection array becomes a list of DataCollection items,
 * alongside message and status strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.newsbylang

import com.google.gson.annotations.SerializedName

data class NewsBylangResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
