/*
 * Groups the sections of a training-details payload that Gson fills from JSON: trainers, workshop,
 * certificate, description tabs and TrainingInfo.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_details

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName must match its JSON key exactly, including case, or Gson leaves that field
 * unset.
 */
data class DataCollection(
	@SerializedName("trainer") var trainer: List<Trainer>,
	@SerializedName("TrainigActivityWorkshop") var trainigActivityWorkshop: TrainigActivityWorkshop,
	@SerializedName("trainigactivitycertificate") var trainigactivitycertificate: Trainigactivitycertificate,
	@SerializedName("TrainingDescription") var trainingDescription: List<TrainingDescription>,
	@SerializedName("TrainingInfo") var trainingInfo: TrainingInfo
)
