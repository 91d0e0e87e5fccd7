/*
 * Holds one dashboard service row. Gson fills it from the JSON keys ServiceId, PackageName and
 * ServiceTypeID, and Room stores it keyed by serviceId.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dashboard

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class ServicesItem(

    @SerializedName("ServiceId")
    @PrimaryKey()
    var serviceId :String = "",

    @SerializedName("PackageName")
    var packageName :String ?= null,

    @SerializedName("ServiceTypeID")
    var serviceTypeID :String ?= null

)
