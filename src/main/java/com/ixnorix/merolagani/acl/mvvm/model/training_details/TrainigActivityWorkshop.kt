/*
 * Holds the workshop section's description text and image value, which Gson parses into
 * DataCollection.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_details

import com.google.gson.annotations.SerializedName

data class TrainigActivityWorkshop(
        @SerializedName("RefresherWorkshopDescription") var refresherWorkshopDescription: String,
        @SerializedName("RefresherWorkshopImage") var refresherWorkshopImage: String
)
