/*
 * Groups a sector's ID and name with the PortfolioHolding entries that Gson reads from its
 * portfolioHoldings array.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio

import com.google.gson.annotations.SerializedName

data class SectorHolding(
    @SerializedName("portfolioHoldings")
    var portfolioHoldings: List<PortfolioHolding>,

    @SerializedName("SectorID")
    var sectorID: Int,

    @SerializedName("SectorName")
    var sectorName: String
)
