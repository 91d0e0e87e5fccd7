/*
 * Gson-mapped page of sold-share records plus the total number of pages available.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sold_shares

import com.google.gson.annotations.SerializedName

data class DataCollection (

    @SerializedName("soldShare") var soldShare : List<SoldShare>,
    @SerializedName("totalPage") var totalPage : Int
)
