/*
 * The reset reply's envelope. Unlike the quarterly report reply, its status is a Boolean, and the
 * details sit under the data key.
 */
package com.ixnorix.merolagani.acl.mvvm.model.reset_email

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Boolean
)
