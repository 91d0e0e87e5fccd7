/*
 * Carries a transaction date, reference id and status as strings under EsewaRequest's
 * transactionDetails key, each empty by default.
 */
package com.ixnorix.merolagani.acl.mvvm.model.esewaverify

import com.google.gson.annotations.SerializedName

data class TransactionDetails(
        @SerializedName("date")
        var date: String = "",
        @SerializedName("referenceId")
        var referenceId: String = "",
        @SerializedName("status")
        var status: String = ""
)
