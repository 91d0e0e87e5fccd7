/*
 * One video entry of title, description and link strings; empty-string defaults stay when Gson
 * finds no matching key.
 */
package com.ixnorix.merolagani.acl.mvvm.model.video

import com.google.gson.annotations.SerializedName

data class OnlineRenviVoVideoLink(
    @SerializedName("StockVideoDescription")
    var stockVideoDescription: String = "",
    @SerializedName("StockVideoLink")
    var stockVideoLink: String = "",
    @SerializedName("StockVideoTitle")
    var stockVideoTitle: String = ""
)
