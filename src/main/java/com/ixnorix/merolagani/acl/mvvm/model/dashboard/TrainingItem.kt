/*
 * Maps one training entry from the JSON keys TrainingId and TrainingName into a Room table keyed
 * by trainingId.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dashboard

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class TrainingItem(
    @SerializedName("TrainingId")
    @PrimaryKey()
    var trainingId: String = "",

    @SerializedName("TrainingName")
    var trainingName: String ?= null

)
