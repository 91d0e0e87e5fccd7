package com.ixnorix.merolagani.acl.mvvm.model.table_view

/**
 * This object represents a column header of the table.
 */
data class ColumnHeader(
        var columnName: String = ""
)
