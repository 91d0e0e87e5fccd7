/*
 * Serves both as a graph point parsed by Gson and as a row stored by Room in the IndexGraph table.
 */
package com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The id has no JSON key, so parsed items keep 0, which Room's autoGenerate treats as unset and
 * replaces with a new key on insert.
 */
@Entity(tableName = "IndexGraph")
data class IndexGraphItem(
    @PrimaryKey(autoGenerate = true)
    @NonNull
        var id:Int=0,
        @SerializedName("date")
        var date: String? = null,
        @SerializedName("high")
        var high: Double? = null,
        @SerializedName("low")
        var low: Double? = null,
        @SerializedName("time")
        var time: String? = null,
        @SerializedName("value")
        var value: Double? = null,
        @SerializedName("close")
        var close: Double?=null
)
