/*
 * Holds one shareholder's detail record as Gson reads it, with every value, including IDs and the
 * tax rate, kept as a String.
 */
package com.ixnorix.merolagani.acl.mvvm.model.show_share_holder

import com.google.gson.annotations.SerializedName

/**
 * Keys are matched exactly as written, including the SharholderTypeID and SharholderTypeName
 * spellings.
 */
data class DataCollection(
    @SerializedName("CapitalGainTaxRate")
    var capitalGainTaxRate: String,
    @SerializedName("Code")
    var code: String,
    @SerializedName("ID")
    var iD: String,
    @SerializedName("ShareholderID")
    var shareholderID: String,
    @SerializedName("ShareholderName")
    var shareholderName: String,
    @SerializedName("SharholderTypeID")
    var sharholderTypeID: String,
    @SerializedName("SharholderTypeName")
    var sharholderTypeName: String,
    @SerializedName("TaxExempted")
    var taxExempted: String
)
