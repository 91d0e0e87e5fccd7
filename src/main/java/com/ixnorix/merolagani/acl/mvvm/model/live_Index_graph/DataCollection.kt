/*
 * Wraps one Data object with a status and message; every field defaults to null, so missing keys
 * parse as null.
 */
package com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph

import com.google.gson.annotations.SerializedName

data class DataCollection(
        @SerializedName("data")
        var data: Data? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("status")
        var status: String? = null
)
