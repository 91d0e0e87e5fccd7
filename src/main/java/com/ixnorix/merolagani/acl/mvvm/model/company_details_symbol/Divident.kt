/*
 * One Gson-mapped cash-dividend row, with percent, fiscal year and serial number all kept as
 * strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol

import com.google.gson.annotations.SerializedName

data class Divident(
    @SerializedName("CashDividendPercent")
    var cashDividendPercent: String,
    @SerializedName("FiscalYear")
    var fiscalYear: String,
    @SerializedName("SNo")
    var sNo: String
)
