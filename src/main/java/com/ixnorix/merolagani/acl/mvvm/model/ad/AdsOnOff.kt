/*
 * Gson name/value pair from the adsOnOff list, both defaulting to empty strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ad

import com.google.gson.annotations.SerializedName

data class AdsOnOff(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("value")
    var value: String = ""
)
