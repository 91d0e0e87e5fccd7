/*
 * Holds one portfolio entry from JSON; Gson matches each field by its SerializedName key.
 */
package com.ixnorix.merolagani.acl.mvvm.model.show_portfolio

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("ID")
    var iD: String,
    @SerializedName("PortfolioID")
    var portfolioID: Int,
    @SerializedName("PortfolioName")
    var portfolioName: String
)
