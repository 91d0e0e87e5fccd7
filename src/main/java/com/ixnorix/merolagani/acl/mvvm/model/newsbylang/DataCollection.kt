/*
 * Gson fills one item from the JSON keys NewsID and NewsTitle, matched case-sensitively.
 */
package com.ixnorix.merolagani.acl.mvvm.model.newsbylang

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("NewsID")
    var newsID: Int,
    @SerializedName("NewsTitle")
    var newsTitle: String
)
