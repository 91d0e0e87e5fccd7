/*
 * Gson type token that carries the DataCollection type for deserialization.
 */
package app.details;

import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;

public final class DataCollectionToken extends com.google.gson.reflect.TypeToken<DataCollection> {
}
