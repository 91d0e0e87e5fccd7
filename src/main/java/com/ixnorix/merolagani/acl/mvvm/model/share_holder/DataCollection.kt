/*
 * Holds one shareholder entry, a name-and-code label plus ID, read from JSON.
 */
package com.ixnorix.merolagani.acl.mvvm.model.share_holder

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("NameAndCode")
    var nameAndCode: String,
    @SerializedName("shareholderID")
    var shareholderID: Int
)
