/*
 * Gson-mapped container for a company-details payload, grouping four lists, each filled from the
 * JSON key in its annotation.
 */
package com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so an absent key can leave these non-null-typed lists null.
 */
data class DataCollection(
    @SerializedName("bonus")
    var bonus: List<Bonu>,
    @SerializedName("companyDetail")
    var companyDetail: List<CompanyDetail>,
    @SerializedName("divident")
    var divident: List<Divident>,
    @SerializedName("right")
    var right: List<Right>
)
