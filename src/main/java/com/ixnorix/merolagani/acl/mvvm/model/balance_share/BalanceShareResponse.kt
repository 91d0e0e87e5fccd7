/*
 * Describes the Gson-mapped reply holding balance-share data, a message and a status, each
 * defaulting to an empty value.
 */
package com.ixnorix.merolagani.acl.mvvm.model.balance_share

import com.google.gson.annotations.SerializedName

data class BalanceShareResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection = DataCollection(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
)
