/*
 * Gson maps one category from the JSON, with its expiry details and subcategories, into this
 * class.
 */
package com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category

import com.google.gson.annotations.SerializedName

/**
 * The key Recuring fills isRecuring, and absent keys keep their defaults.
 */
data class Data(
    @SerializedName("CategoryID")
    var categoryID: Int = 0,
    @SerializedName("CategoryTitle")
    var categoryTitle: String = "",
    @SerializedName("ExpireDate")
    var expireDate: String = "",
    @SerializedName("IsExpired")
    var isExpired: Boolean = false,
    @SerializedName("Recuring")
    var isRecuring: Boolean = false,
    @SerializedName("SubCategory")
    var subCategory: List<SubCategory> = listOf()
)
