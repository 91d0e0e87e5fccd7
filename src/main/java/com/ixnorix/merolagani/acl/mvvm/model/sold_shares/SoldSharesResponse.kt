/*
 * Top-level sold-shares reply, where Gson maps the status and message strings alongside the paged
 * dataCollection payload.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sold_shares

import com.google.gson.annotations.SerializedName

data class SoldSharesResponse (

    @SerializedName("dataCollection") var dataCollection : DataCollection,
    @SerializedName("message") var message : String,
    @SerializedName("status") var status : String
)
