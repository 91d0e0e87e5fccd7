/*
 * Holds the innermost payload: an ExpireDate string kept unparsed and a NewsletterDetail array of
 * entries.
 */
package com.ixnorix.merolagani.acl.mvvm.model.newsletter_detail

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ExpireDate")
    var expireDate: String,
    @SerializedName("NewsletterDetail")
    var newsletterDetail: List<NewsletterDetail>
)
