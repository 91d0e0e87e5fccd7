/*
 * Gson maps a company-detail reply into this wrapper: status and message strings around a
 * DataCollection payload.
 */
package com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol

import com.google.gson.annotations.SerializedName

data class CompanyDetailBySymbolResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
