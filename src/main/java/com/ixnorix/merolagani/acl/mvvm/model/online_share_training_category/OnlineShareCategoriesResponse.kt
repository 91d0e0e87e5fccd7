/*
 * The top of the categories reply wraps DataCollection, whose data list holds the categories,
 * beside an outer status and message.
 */
package com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category

import com.google.gson.annotations.SerializedName

data class OnlineShareCategoriesResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection = DataCollection(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("status")
    var status: String = ""
)
