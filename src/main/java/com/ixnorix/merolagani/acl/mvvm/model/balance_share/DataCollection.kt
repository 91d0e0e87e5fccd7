/*
 * Groups the balance-share list with a cwar list of untyped elements, both starting empty.
 */
package com.ixnorix.merolagani.acl.mvvm.model.balance_share

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("balanceShares")
    var balanceShares: List<BalanceShare> = emptyList(),
    @SerializedName("cwar")
    var cwar: List<Any> = emptyList()
)
