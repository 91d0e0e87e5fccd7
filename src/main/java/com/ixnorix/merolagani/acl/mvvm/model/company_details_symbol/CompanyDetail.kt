/*
 * Holds one company's market and fundamental figures, filled by Gson from a JSON object through
 * the annotated keys. Each value, even prices, ratios and volumes such as LTP, EPS or PBV, stays a
 * String, so any code that compares or computes with them must parse them first and cope with text
 * that is not a number. Gson sets the fields by reflection, so a key missing from the JSON can
 * leave null in a property that Kotlin types as non-null.
 */
package com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each SerializedName string exactly and case-sensitively, so renaming a property is
 * harmless but editing an annotation changes which JSON key is read.
 */
data class CompanyDetail(
    @SerializedName("avgVol")
    var avgVol: String,
    @SerializedName("BV")
    var bV: String,
    @SerializedName("Bonus")
    var bonus: String,
    @SerializedName("CompanyName")
    var companyName: String,
    @SerializedName("DayAverage")
    var dayAverage: String,
    @SerializedName("Dividend")
    var dividend: String,
    @SerializedName("EPS")
    var ePS: String,
    @SerializedName("FifityTwoWeeksHighLow")
    var fifityTwoWeeksHighLow: String,
    @SerializedName("LTP")
    var lTP: String,
    @SerializedName("LastTradeOn")
    var lastTradeOn: String,
    @SerializedName("MarketCapitalization")
    var marketCapitalization: String,
    @SerializedName("OneYearYield")
    var oneYearYield: String,
    @SerializedName("PBV")
    var pBV: String,
    @SerializedName("PERatio")
    var pERatio: String,
    @SerializedName("PercentageChange")
    var percentageChange: String,
    @SerializedName("RightShare")
    var rightShare: String,
    @SerializedName("Sector")
    var sector: String,
    @SerializedName("SharesOutstanding")
    var sharesOutstanding: String,
    @SerializedName("OneHundredTwentyDays")
    var oneHundredTwentyDays: String
)
