/*
 * Outer reply whose dataCollection is a single object, unlike the list in the newsbylang response.
 */
package com.ixnorix.merolagani.acl.mvvm.model.newsletter_detail

import com.google.gson.annotations.SerializedName

data class NewsLetterDetailsResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
