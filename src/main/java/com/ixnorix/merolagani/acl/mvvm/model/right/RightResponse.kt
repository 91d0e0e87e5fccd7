/*
 * Gson-mapped envelope wrapping a list of this package's DataCollection entries with message and
 * status strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.right

import com.google.gson.annotations.SerializedName

data class RightResponse(
        @SerializedName("dataCollection")
        var dataCollection: List<DataCollection>,
        @SerializedName("message")
        var message: String,
        @SerializedName("status")
        var status: String
)
