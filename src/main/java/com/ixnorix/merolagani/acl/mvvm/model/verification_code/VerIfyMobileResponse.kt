/*
 * Mobile verification reply parsed by Gson: message and status sit beside dataCollection, whose
 * msg holds the text.
 */
package com.ixnorix.merolagani.acl.mvvm.model.verification_code

import com.google.gson.annotations.SerializedName

data class VerIfyMobileResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
