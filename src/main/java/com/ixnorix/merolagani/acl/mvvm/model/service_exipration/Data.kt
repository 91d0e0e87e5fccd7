/*
 * Groups per-service expiry records that Gson decodes from JSON keys matching each SerializedName;
 * online stock training arrives as a list, and every other service arrives as a single object.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_exipration

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any absent key keeps its
 * default value.
 */
data class Data(
    @SerializedName("DataAnalytics")
    var dataAnalytics: DataAnalytics = DataAnalytics(),
    @SerializedName("NewsLetter")
    var newsLetter: NewsLetter = NewsLetter(),
    @SerializedName("OnlineStockTraining")

    var onlineStockTraining: List<OnlineStockTraining> = emptyList(),
    @SerializedName("Podcast")
    var podcast: Podcast = Podcast(),
    @SerializedName("Portfolio")
    var portfolio: Portfolio = Portfolio(),
    @SerializedName("SmsAlerts")
    var smsAlerts: SmsAlerts = SmsAlerts(),
    @SerializedName("TechnicalData")
    var technicalData: TechnicalData = TechnicalData()
)
