/*
 * Holds one trainer's name and video URL, which Gson reads from JSON.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_details

import com.google.gson.annotations.SerializedName

data class Trainer(@SerializedName("TrainerName") var trainerName: String, @SerializedName("VideoUrl") var videoUrl: String)
