/*
 * Holds the payload of a portfolio reply, which Gson fills by matching each property to the JSON
 * key in its SerializedName annotation.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("InvestmentChart")
        var investmentChart: List<InvestmentChart>,
        @SerializedName("PortfolioSummary")
        var portfolioSummary: PortfolioSummary,
        @SerializedName("SectorHoldings")
        var sectorHoldings: List<SectorHolding>
)
