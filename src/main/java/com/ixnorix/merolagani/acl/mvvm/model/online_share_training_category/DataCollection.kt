/*
 * The middle layer of the categories reply: a list of Data entries plus its own status and
 * message.
 */
package com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("data")
    var data: List<Data> = listOf(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
)
