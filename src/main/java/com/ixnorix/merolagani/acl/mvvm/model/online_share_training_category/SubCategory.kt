package com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category

import com.google.gson.annotations.SerializedName

//Nested category data: each entry may hold its own list of sub-categories
data class SubCategory(
    @SerializedName("CategoryID")
    var categoryID: String = "0",
    @SerializedName("CategoryTitle")
    var categoryTitle: String = "",
    @SerializedName("ExpireDate")
    var expireDate: Any = Any(),
    @SerializedName("IsExpired")
    var isExpired: Boolean = false,
    @SerializedName("SubCategory")
    var subCategory: List<SubCategory> = listOf<SubCategory>()
)
