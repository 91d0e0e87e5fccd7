/*
 * Holds the certificate section's description and image; it reads the same RefresherWorkshop keys
 * as the workshop class.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_details

import com.google.gson.annotations.SerializedName

data class Trainigactivitycertificate(
        @SerializedName("RefresherWorkshopDescription") var refresherWorkshopDescription: String,
        @SerializedName("RefresherWorkshopImage") var refresherWorkshopImage: String
)
