/*
 * Maps one traded symbol's quote from JSON into a LiveTrading Room row, keeping prices, quantity
 * and change as nullable strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.live_trading

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The JSON ID is the primary key, so a new item with an existing ID shares its key with the stored
 * row, and an absent ID stays an empty string.
 */
@Entity(tableName = "LiveTrading")
data class DataItem(
	@SerializedName("ID")
	@PrimaryKey
	var iD:String="",
	@SerializedName("High")
	var high: String? = null,

	@SerializedName("PercentageChangePrice")
	var percentageChangePrice: String? = null,

	@SerializedName("Low")
	var low: String? = null,

	@SerializedName("Symbol")
	var symbol: String? = null,

	@SerializedName("Qty")
	var qty: String? = null,

	@SerializedName("LTP")
	var lTP: String? = null,

	@SerializedName("Date")
	var date: String? = null,

	@SerializedName("PreviousClose")
	var previousClose: String? = null,

	@SerializedName("LTV")
	var lTV: String? = null,

	@SerializedName("Open")
	var open: String? = null
)
