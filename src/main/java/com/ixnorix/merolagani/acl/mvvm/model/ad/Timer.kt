package com.ixnorix.merolagani.acl.mvvm.model.ad

import com.google.gson.annotations.SerializedName

/*
* Data Class for the timer value
* */
data class Timer(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = ""
)
