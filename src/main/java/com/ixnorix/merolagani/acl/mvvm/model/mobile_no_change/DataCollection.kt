/*
 * Gson payload holding one msg text, nested as the dataCollection of
 * MobileNoChangeForMobileAppResponse.
 */
package com.ixnorix.merolagani.acl.mvvm.model.mobile_no_change

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("msg")
    var msg: String
)
