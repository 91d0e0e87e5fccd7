/*
 * Wraps the IPO company entries and their own status, nested inside IpoCompanyResponse.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ipo_company

import com.google.gson.annotations.SerializedName

data class DataCollection(

    @SerializedName("data")
    var data: List<Data>,

    @SerializedName("status")
    var status: String
)
