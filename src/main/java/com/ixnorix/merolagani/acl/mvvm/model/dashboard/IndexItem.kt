/*
 * Serves both as the Gson target for each Index entry and as a Room table row, so parsed items can
 * be stored directly.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dashboard

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room keys rows on indexId; any item arriving without IndexId keeps the default 0, so all such
 * items map to the same key.
 */
@Entity
data class IndexItem(

    @NonNull
    @PrimaryKey
    @field:SerializedName("IndexId")
    var indexId: Int = 0,

    @field:SerializedName("Order")
    var order: Int? = null,

    @field:SerializedName("IsSubindex")
    var isSubindex: Int? = null,

    @field:SerializedName("Value")
    var value: Double? = null,

    @field:SerializedName("PercentageChange")
    var percentageChange: Double? = null,

    @field:SerializedName("Name")
    var name: String? = null,

    @field:SerializedName("Datetime")
    var datetime: String? = null
)
