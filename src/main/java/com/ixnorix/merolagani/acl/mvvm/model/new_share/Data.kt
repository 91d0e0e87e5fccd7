/*
 * Holds four lists parsed by Gson, one per JSON key; each key must match the incoming JSON
 * exactly.
 */
package com.ixnorix.merolagani.acl.mvvm.model.new_share

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("FPO")
    var fPO: List<FPO>,
    @SerializedName("IPO")
    var iPO: List<IPO>,
    @SerializedName("Righst")
    var righst: List<Righst>,
    @SerializedName("Tender")
    var tender: List<Tender>
)
