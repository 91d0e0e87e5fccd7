/*
 * Holds one sector's turnover and date, with every field kept as a string.
 */
package com.ixnorix.merolagani.acl.mvvm.model.by_sector_turn_over

data class DataCollection(
    var SectorName: String,
    var Turnover: String,
    var date: String
)
