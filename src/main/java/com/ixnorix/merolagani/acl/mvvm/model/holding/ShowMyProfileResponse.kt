package com.ixnorix.merolagani.acl.mvvm.model.holding

import com.google.gson.annotations.SerializedName

/**
 * This is a DataClass for holding showMyProfile Api response
 */
data class ShowMyProfileResponse(

    @SerializedName("dataCollection")
    var dataCollection: DataCollection,

    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: String
)
