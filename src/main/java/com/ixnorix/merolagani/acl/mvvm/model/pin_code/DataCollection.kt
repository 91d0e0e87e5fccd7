package com.ixnorix.merolagani.acl.mvvm.model.pin_code

import com.google.gson.annotations.SerializedName

//DataCollection Data
data class DataCollection(
    @SerializedName("d")
    var d: D
)
