/*
 * Wraps the whole reply as message and status strings plus the list of DataCollectionItem rows.
 * The list may be null, and so may any entry in it.
 */
package com.ixnorix.merolagani.acl.mvvm.model.todays_share_price

import com.google.gson.annotations.SerializedName

data class TodaySharePriceResponse(

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("dataCollection")
    var dataCollection: List<DataCollectionItem?>? = null,

    @field:SerializedName("status")
    var status: String? = null
)
