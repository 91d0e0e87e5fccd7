/*
 * Groups the dropdown payload's bank and training lists with an inner msg and msgtype, which are
 * separate from the outer status.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_drop_down

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("bank")
    var bank: List<Bank>,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("msgtype")
    var msgtype: String,
    @SerializedName("Training")
    var training: List<Training>
)
