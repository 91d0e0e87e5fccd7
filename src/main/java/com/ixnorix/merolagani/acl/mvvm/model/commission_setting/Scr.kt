/*
 * Wraps a single Double read from the JSON key "s".
 */
package com.ixnorix.merolagani.acl.mvvm.model.commission_setting

import com.google.gson.annotations.SerializedName

data class Scr(
    @SerializedName("s")
    var s: Double
)
