/*
 * Gson maps a video API reply's collection, message and status keys onto this class, with non-null
 * defaults.
 */
package com.ixnorix.merolagani.acl.mvvm.model.video

import com.google.gson.annotations.SerializedName

data class OnlineRenviVoVideoResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection = DataCollection(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
)
