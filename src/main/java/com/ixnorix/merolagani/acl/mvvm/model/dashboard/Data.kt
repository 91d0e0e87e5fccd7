/*
 * Holds the inner dashboard payload that Gson fills from capitalised keys, mixing item lists with
 * flags and version strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and absent keys
 * keep false or empty strings.
 */
data class Data(

    @field:SerializedName("Training")
    var training: List<TrainingItem>? = null,

    @field:SerializedName("Services")
    var services: List<ServicesItem>? = null,

    @field:SerializedName("DisableServies")
    var disableServies: DisableServies? = null,

    @field:SerializedName("Index")
    var index: List<IndexItem>? = null,

    @field:SerializedName("ForceUpdateApp")
    var forceUpdateApp: Boolean = false,

    @field:SerializedName("AppVersionCode")
    var AppVersionCode: String = "",

    @field:SerializedName("AppReleaseCode")
    var AppReleaseCode: String = "",

    @field:SerializedName("ShowEmailPopUp")
    var showEmailPopUp: Boolean = false,
)
