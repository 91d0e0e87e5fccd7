/*
 * Top-level commission-setting reply; unlike the turnover reply, its dataCollection is one object
 * rather than a list.
 */
package com.ixnorix.merolagani.acl.mvvm.model.commission_setting

import com.google.gson.annotations.SerializedName

data class CommissionSettingResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
