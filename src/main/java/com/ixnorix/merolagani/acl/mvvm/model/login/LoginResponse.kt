/*
 * Top level of the login reply: Gson maps status and message here and nests the user records under
 * dataCollection.
 */
package com.ixnorix.merolagani.acl.mvvm.model.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
