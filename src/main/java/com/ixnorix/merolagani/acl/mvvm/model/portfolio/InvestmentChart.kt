/*
 * Gives one chart entry per sector: the amount invested and the sector's id and name.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio

import com.google.gson.annotations.SerializedName

data class InvestmentChart(
        @SerializedName("Investment")
        var investment: Double,
        @SerializedName("SectorId")
        var sectorId: Int,
        @SerializedName("SectorName")
        var sectorName: String
)
