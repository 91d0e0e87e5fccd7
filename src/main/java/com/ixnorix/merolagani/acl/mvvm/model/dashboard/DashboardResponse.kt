/*
 * Gson maps the top-level dashboard JSON here, with lowercase keys, and nests the actual payload
 * inside dataCollection.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardResponse(

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("dataCollection")
    var dataCollection: DataCollection? = null,

    @field:SerializedName("status")
    var status: String? = null
)
