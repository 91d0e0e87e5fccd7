/*
 * Gson maps one IPO company entry, its id and name, into this class.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ipo_company

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("ComapnyID")
    var comapnyID: Int,

    @SerializedName("CompanyName")
    var companyName: String
)
