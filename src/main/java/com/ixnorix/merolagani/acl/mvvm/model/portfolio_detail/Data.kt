/*
 * Pairs one Portfolio object with its list of PortfolioDetail rows, as Gson reads them from JSON.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio_detail

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("portfolio")
    var portfolio: Portfolio,

    @SerializedName("portfolioDetail")
    var portfolioDetail: List<PortfolioDetail>
)
