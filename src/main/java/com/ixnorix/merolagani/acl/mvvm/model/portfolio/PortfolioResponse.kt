/*
 * Top level of the portfolio reply; its keys are lowercase, unlike the PascalCase keys inside
 * DataCollection.
 */
package com.ixnorix.merolagani.acl.mvvm.model.portfolio

import com.google.gson.annotations.SerializedName

data class PortfolioResponse(
        @SerializedName("dataCollection")
        var dataCollection: DataCollection,
        @SerializedName("message")
        var message: String,
        @SerializedName("status")
        var status: String
)
