/*
 * Wraps a list of dividend rows together with the server's status and message strings, all read by
 * Gson.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dividend_view_more

import com.google.gson.annotations.SerializedName

data class DividendViewMoreResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
