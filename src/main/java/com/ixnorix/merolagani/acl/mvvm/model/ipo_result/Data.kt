/*
 * One applicant's IPO result row, with name, demat number and kitta applied versus allocated; Gson
 * expects whole numbers for both kitta counts.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ipo_result

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("AllocatedKitta")
    var allocatedKitta: Int,

    @SerializedName("AppliedKitta")
    var appliedKitta: Int,

    @SerializedName("DmatNumber")
    var dmatNumber: String,

    @SerializedName("Name")
    var name: String
)
