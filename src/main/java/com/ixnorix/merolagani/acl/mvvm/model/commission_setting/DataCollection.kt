/*
 * Holds the commission-setting payload: four lists of one-number wrappers under bcr, mca, nta and
 * scr, plus message, mt and purchaseValue strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.commission_setting

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("bcr")
    var bcr: List<Bcr>,
    @SerializedName("mca")
    var mca: List<Mca>,
    @SerializedName("message")
    var message: String,
    @SerializedName("mt")
    var mt: String,
    @SerializedName("nta")
    var nta: List<Nta>,
    @SerializedName("scr")
    var scr: List<Scr>,
    @SerializedName("purchaseValue")
    var purchaseValue: String
)
