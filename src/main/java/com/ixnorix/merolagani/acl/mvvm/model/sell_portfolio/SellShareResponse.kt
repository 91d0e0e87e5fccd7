/*
 * Wraps a sell-share reply with message and status; dataCollection is typed Any, so Gson fills it
 * with generic maps, lists or primitives.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio

import com.google.gson.annotations.SerializedName

data class SellShareResponse(
    @SerializedName("dataCollection")
    var dataCollection: Any,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
