/*
 * One company entry pairing name, numeric ID and stock symbol, each null when its key is absent.
 */
package com.ixnorix.merolagani.acl.mvvm.model.company_name

import com.google.gson.annotations.SerializedName

data class DataCollectionItem(
    @SerializedName("CompanyName") var companyName: String? = null,
    @SerializedName("CompanyID") var companyID: Int? = null,
    @SerializedName("StockSymbol") var stockSymbol: String? = null
)
