/*
 * Wraps an announcement search reply: a list of this package's DataCollection results, plus the
 * reply's message and status strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.search_announcements

import com.google.gson.annotations.SerializedName

data class SearchAnnouncementsResponse(
    @SerializedName("dataCollection")
    var dataCollection: List<DataCollection>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
