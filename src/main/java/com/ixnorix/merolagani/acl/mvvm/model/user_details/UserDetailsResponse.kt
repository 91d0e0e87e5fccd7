package com.ixnorix.merolagani.acl.mvvm.model.user_details

import com.google.gson.annotations.SerializedName

/**
 * Reply of GetUserDetails; status and message stay raw strings.
 */
data class UserDetailsResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
