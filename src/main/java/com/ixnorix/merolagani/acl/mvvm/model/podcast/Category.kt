/*
 * Gson model for one podcast category, pairing a description with an ID.
 */
package com.ixnorix.merolagani.acl.mvvm.model.podcast

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("Description")
    var description: String,
    @SerializedName("ID")
    var iD: String
)
