/*
 * Gson maps one page of purchase share records into this class, pairing the list with the server's
 * totalPage count.
 */
package com.ixnorix.merolagani.acl.mvvm.model.purhase_shares

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("purchaseShare")
    var purchaseShare: List<PurchaseShare>,
    @SerializedName("totalPage")
    var totalPage: Int
)
