package com.ixnorix.merolagani.acl.mvvm.model.ipo_result

import com.google.gson.annotations.SerializedName

/**
 * This is a DataClass for holding the IPO result Api response
 */
data class IpoResultResponse(

    @SerializedName("dataCollection")
    var dataCollection: DataCollection,

    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: String
)
