/*
 * Gson payload of the ads reply, holding the adsOnOff switches, ad details, timer entries and an
 * mt string, each defaulting to an empty list or string.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ad

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("adsOnOff")
    var adsOnOff: List<AdsOnOff> = listOf(),

    @SerializedName("details")
    var details: List<Detail> = listOf(),

    @SerializedName("mt")
    var mt: String = "",

    @SerializedName("timer")
    var timer: List<Timer> = listOf()
)
