package com.ixnorix.merolagani.acl.mvvm.model.dashboard

/**
 * Two uses under one name. MyBaseActivity builds it with the navigation menu ids that the
 * dashboard tiles open, and DashboardFragment builds one per tile with an icon and a label.
 * The 4th and 17th menu ids are passed but never read.
 */
class DashBoardModel(
    val newsMenuId: Int = 0,
    val marketMenuId: Int = 0,
    val floorsheetmenuId: Int = 0,
    todaysPriceMenuId: Int = 0,
    val premiumServiceMenuId: Int = 0,
    val watchListMenuId: Int = 0,
    val dataAnalytics: Int = 0,
    val podcast: Int = 0,
    val newsLetter: Int = 0,
    val virtualTrading: Int = 0,
    val serviceAndTraining: Int = 0,
    val smsAlert: Int = 0,
    val info: Int = 0,
    val newShare: Int = 0,
    val onlineStockTraining: Int = 0,
    val megaOffers: Int = 0,
    notificationMenuId: Int = 0
) {
    var icon: Int = 0
    var itemName: String = ""

    constructor(icon: Int, itemName: String) : this() {
        this.icon = icon
        this.itemName = itemName
    }
}
