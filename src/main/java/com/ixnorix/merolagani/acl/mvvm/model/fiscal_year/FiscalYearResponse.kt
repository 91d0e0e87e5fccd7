/*
 * Gson decodes one response into this wrapper, which holds the company entries alongside the
 * server's status and message strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.fiscal_year

import com.google.gson.annotations.SerializedName

data class FiscalYearResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
