/*
 * Gson-mapped envelope shaped like RightResponse, but its list holds this package's
 * DataCollection, which adds a fiscal year.
 */
package com.ixnorix.merolagani.acl.mvvm.model.right_view_more

import com.google.gson.annotations.SerializedName

data class RightViewMoreResponse(
        @SerializedName("dataCollection")
        var dataCollection: List<DataCollection>,
        @SerializedName("message")
        var message: String,
        @SerializedName("status")
        var status: String
)
