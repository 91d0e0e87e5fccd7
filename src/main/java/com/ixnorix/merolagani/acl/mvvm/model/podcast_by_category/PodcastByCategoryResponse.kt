/*
 * Top level of the reply, from which Gson fills dataCollection, message and status using the
 * same-named JSON keys.
 */
package com.ixnorix.merolagani.acl.mvvm.model.podcast_by_category

import com.google.gson.annotations.SerializedName as b

data class PodcastByCategoryResponse(
    @b("dataCollection")
    var dataCollection: DataCollection,
    @b("message")
    var message: String,
    @b("status")
    var status: String
)
