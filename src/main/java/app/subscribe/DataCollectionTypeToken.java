package app.subscribe;

import c.i.d.d0.TypeToken;

import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;

/**
 * Subclass form gives DataCollection to code that expects a TypeToken.
 */
public final class DataCollectionTypeToken extends TypeToken< DataCollection> {
}
