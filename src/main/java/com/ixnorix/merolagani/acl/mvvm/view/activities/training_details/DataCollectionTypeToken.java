/*
 * Captures the DataCollection type so Gson can read JSON into it.
 */
package com.ixnorix.merolagani.acl.mvvm.view.activities.training_details;

import com.google.gson.reflect.TypeToken;

import com.ixnorix.merolagani.acl.mvvm.model.training_info.DataCollection;

public final class DataCollectionTypeToken extends TypeToken<DataCollection> {
}
