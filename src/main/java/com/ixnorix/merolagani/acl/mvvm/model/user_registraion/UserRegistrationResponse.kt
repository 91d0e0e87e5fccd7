/*
 * Top-level registration reply parsed by Gson, carrying message and status plus the nested
 * dataCollection.d result.
 */
package com.ixnorix.merolagani.acl.mvvm.model.user_registraion

import com.google.gson.annotations.SerializedName

data class UserRegistrationResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
