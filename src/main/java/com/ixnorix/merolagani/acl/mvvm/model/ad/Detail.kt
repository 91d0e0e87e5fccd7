/*
 * Gson model of one ad entry: its description, file name and path, link, slot and adsID, all
 * strings that default to empty.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ad

import com.google.gson.annotations.SerializedName

data class Detail(

    @SerializedName("description")
    var description: String = "",

    @SerializedName("filename")
    var filename: String = "",

    @SerializedName("filepath")
    var filepath: String = "",

    @SerializedName("link")
    var link: String = "",

    @SerializedName("slot")
    var slot: String = "",

    @SerializedName("adsID")
    var adsID: String = ""
)
