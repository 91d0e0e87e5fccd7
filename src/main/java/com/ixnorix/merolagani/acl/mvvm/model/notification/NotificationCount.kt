/*
 * Gson maps a JSON reply with a status, a message and a nested dataCollection object into these
 * classes.
 */
package com.ixnorix.merolagani.acl.mvvm.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationCount(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection = DataCollection(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
) {
    /**
     * Every field has a default, so this nested class also gets a no-argument constructor.
     */
    data class DataCollection(
        @SerializedName("msg")
        var msg: String = "",
        @SerializedName("status")
        var status: String = ""
    )
}
