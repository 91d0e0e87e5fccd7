/*
 * Holds a Gson-parsed response, a list of DataCollection rows plus a string message and status.
 */
package com.ixnorix.merolagani.acl.mvvm.model.floor_sheet

import com.google.gson.annotations.SerializedName

data class ObroTixResponse(
    @SerializedName("dataCollection") var dataCollection: List<DataCollection>,
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: String
)
