package com.ixnorix.merolagani.acl.mvvm.model.ipo_company

import com.google.gson.annotations.SerializedName

/**
 * This is a DataClass for holding the IPO company list Api response
 */
data class IpoCompanyResponse(

    @SerializedName("dataCollection")
    var dataCollection: DataCollection,

    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: String
)
