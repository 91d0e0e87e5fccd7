/*
 * Wraps the D object read from the JSON key "d".
 */
package com.ixnorix.merolagani.acl.mvvm.model.user_registraion

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("d")
    var d: D
)
