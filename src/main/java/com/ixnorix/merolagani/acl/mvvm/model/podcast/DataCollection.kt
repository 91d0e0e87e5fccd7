/*
 * Gson model for a podcast payload, holding the category list, the episode list, and expiry and
 * status fields.
 */
package com.ixnorix.merolagani.acl.mvvm.model.podcast

import com.google.gson.annotations.SerializedName

/**
 * isRecurring reads the capitalised "Recurring" key, and its default of false applies when built
 * in code.
 */
data class DataCollection(
    @SerializedName("category")
    var category: List<Category>,
    @SerializedName("data")
    var data: List<Data>,
    @SerializedName("expiryDate")
    var expiryDate: String,
    @SerializedName("isExpire")
    var isExpire: Boolean,
    @SerializedName("Recurring")
    var isRecurring: Boolean = false,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("status")
    var status: String
)
