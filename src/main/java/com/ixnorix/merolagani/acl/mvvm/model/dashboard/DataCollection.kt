/*
 * Sits between DashboardResponse and Data, repeating status and message under capitalised keys as
 * the JSON nests them.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dashboard

import com.google.gson.annotations.SerializedName

data class DataCollection(

    @field:SerializedName("Status")
    var status: String? = null,

    @field:SerializedName("Message")
    var message: String? = null,

    @field:SerializedName("Data")
    var data: Data? = null
)
