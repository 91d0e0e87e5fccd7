package com.ixnorix.merolagani.acl.mvvm.model.table_view

/*
 * This object represents a row header of the table.
 */
data class RowHeader(
        var rowName: String = "",
        var isHighLight: Boolean = false
)
