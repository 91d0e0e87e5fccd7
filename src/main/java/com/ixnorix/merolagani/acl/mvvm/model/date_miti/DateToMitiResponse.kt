/*
 * Wraps a date-conversion reply: one DataCollection holding DateBS, plus message and status
 * strings, all read by Gson.
 */
package com.ixnorix.merolagani.acl.mvvm.model.date_miti

import com.google.gson.annotations.SerializedName

data class DateToMitiResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
