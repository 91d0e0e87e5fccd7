/*
 * Gson envelope of a message, a status and a list of company entries; callers must null-check each
 * field.
 */
package com.ixnorix.merolagani.acl.mvvm.model.company_name

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a response missing any key still parses.
 */
data class CompanyNameResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("dataCollection") var dataCollection: List<DataCollectionItem>? = null,
    @SerializedName("status") var status: String? = null
)
