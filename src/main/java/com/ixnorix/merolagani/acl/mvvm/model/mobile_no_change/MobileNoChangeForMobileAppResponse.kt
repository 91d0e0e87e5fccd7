/*
 * Gson response that wraps a single DataCollection object, not a list as in the offers response,
 * with status and message text.
 */
package com.ixnorix.merolagani.acl.mvvm.model.mobile_no_change

import com.google.gson.annotations.SerializedName

data class MobileNoChangeForMobileAppResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
