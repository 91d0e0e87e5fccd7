/*
 * Top-level training dropdown reply: status and message describe the call, while dataCollection
 * carries the lists.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_drop_down

import com.google.gson.annotations.SerializedName

data class TrainingDropdownResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
