/*
 * One Gson-mapped row of the right list, holding a bonus-share percent, fiscal year and serial
 * number as strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol

import com.google.gson.annotations.SerializedName

data class Right(
    @SerializedName("BonusSharePercent")
    var bonusSharePercent: String,
    @SerializedName("FiscalYear")
    var fiscalYear: String,
    @SerializedName("SNo")
    var sNo: String
)
