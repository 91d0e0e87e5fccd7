/*
 * Holds a sector's numeric ID and name, mapped by Gson from JSON.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sector

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("SectorID")
    var sectorID: Int,
    @SerializedName("SectorName")
    var sectorName: String
)
