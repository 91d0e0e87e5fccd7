/*
 * Holds one announcement's details as Gson decodes them from JSON, with each property bound to its
 * payload key through a field-level SerializedName annotation, so Kotlin names can differ from the
 * keys.
 */
package com.ixnorix.merolagani.acl.mvvm.model.announcement_details

import com.google.gson.annotations.SerializedName

/**
 * Equality and hashing use all seventeen properties, and every one is a var. Only announcementID
 * is numeric; percentages, dates and ratios stay strings exactly as sent.
 */
data class DataCollection(

    @field:SerializedName("ActionTime")
    var actionTime: String,

    @field:SerializedName("ActionVenue")
    var actionVenue: String,

    @field:SerializedName("Agenda")
    var agenda: String,

    @field:SerializedName("AnnouncementDate")
    var announcementDate: String,

    @field:SerializedName("AnnouncementDetail")
    var announcementDetail: String,

    @field:SerializedName("AnnouncementID")
    var announcementID: Int,

    @field:SerializedName("BonusSharePercent")
    var bonusSharePercent: String,

    @field:SerializedName("BookcloseDate")
    var bookcloseDate: String,

    @field:SerializedName("CashDividendPercent")
    var cashDividendPercent: String,

    @field:SerializedName("companyName")
    var companyName: String,

    @field:SerializedName("Date")
    var date: String,

    @field:SerializedName("FileUploadPath")
    var fileUploadPath: String,

    @field:SerializedName("FiscalYear")
    var fiscalYear: String,

    @field:SerializedName("RightShareRatio")
    var rightShareRatio: String,

    @field:SerializedName("Symbol")
    var symbol: String,

    @field:SerializedName("Tags")
    var tags: String,

    @field:SerializedName("TagsTitle")
    var tagsTitle: String
)
