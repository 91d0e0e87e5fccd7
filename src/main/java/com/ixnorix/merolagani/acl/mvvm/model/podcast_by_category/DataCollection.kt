/*
 * Wraps the list of Data entries together with the msg and status strings sent alongside it.
 */
package com.ixnorix.merolagani.acl.mvvm.model.podcast_by_category

import com.google.gson.annotations.SerializedName as b

data class DataCollection(
    @b("data")
    var `data`: List<Data>,
    @b("msg")
    var msg: String,
    @b("status")
    var status: String
)
