/*
 * Holds one index's summary figures as both a Gson-parsed JSON object and a row of the
 * IndexSummary Room table, with every market figure kept as a nullable string.
 */
package com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * An id of 0 lets Room generate the key on insert, since no JSON field maps to it.
 */
@Entity (tableName = "IndexSummary")
data class IndexSummary(
	@PrimaryKey(autoGenerate = true)
	var id: Int = 0,
	@SerializedName("declines")
	var declines: String? = null,

	@SerializedName("noChange")
	var noChange: String? = null,

	@SerializedName("absoluteChange")
	var absoluteChange: String? = null,

	@SerializedName("indexName")
	var indexName: String? = null,

	@SerializedName("percentageChange")
	var percentageChange: String? = null,

	@SerializedName("advances")
	var advances: String? = null,

	@SerializedName("indexPoint")
	var indexPoint: String? = null,

	@SerializedName("turnOver")
	var turnOver: String? = null
)
