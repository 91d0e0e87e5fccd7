/*
 * Gson TypeToken for DataCollection; its getType() returns that class's type.
 */
package app.subscribe;

import com.google.gson.reflect.TypeToken;

import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;

public final class DataCollectionTypeToken extends TypeToken< DataCollection> {
}
