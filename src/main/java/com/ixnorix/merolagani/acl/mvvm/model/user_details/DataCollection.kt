package com.ixnorix.merolagani.acl.mvvm.model.user_details

import com.google.gson.annotations.SerializedName

/**
 * msg reads "Success" when data holds the user's record.
 */
data class DataCollection(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("data")
    var data: List<Data>
)
