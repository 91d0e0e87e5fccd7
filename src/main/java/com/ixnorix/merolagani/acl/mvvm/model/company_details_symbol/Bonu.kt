/*
 * Gson fills this from one JSON bonus record by the annotated keys, and keeps every value,
 * including the percentage, as text.
 */
package com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol

import com.google.gson.annotations.SerializedName

data class Bonu(
    @SerializedName("BonusSharePercent")
    var bonusSharePercent: String,
    @SerializedName("FiscalYear")
    var fiscalYear: String,
    @SerializedName("SNo")
    var sNo: String
)
