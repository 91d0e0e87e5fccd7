/*
 * One named row holding a value, percentage change, timestamp and order.
 */
package com.ixnorix.merolagani.acl.mvvm.model.market_sumary_list

data class DataCollection(
    var IsSubindex: Int,
    var Name: String,
    var PercentageChange: Double,
    var Value: Double,
    var datetime: String,
    var order: Int
)
