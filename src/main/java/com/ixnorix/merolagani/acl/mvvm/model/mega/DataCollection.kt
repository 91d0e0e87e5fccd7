/*
 * Gson maps each capitalized JSON key, such as OfferId, onto one offer's property.
 */
package com.ixnorix.merolagani.acl.mvvm.model.mega

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, JSON keys that are absent leave empty text, zero or an
 * empty list.
 */
data class DataCollection(
    @SerializedName("ItemPackages")
    var itemPackages: List<String> = listOf(),
    @SerializedName("OfferAmount")
    var offerAmount: String = "",
    @SerializedName("OfferId")
    var offerId: Int = 0,
    @SerializedName("OfferName")
    var offerName: String = "",
    @SerializedName("OriginalAmount")
    var originalAmount: String = "",
    @SerializedName("ServiceTypeId")
    var serviceTypeId: Int = 0
)
