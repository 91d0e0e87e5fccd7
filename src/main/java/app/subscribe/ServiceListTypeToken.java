/*
 * Keeps List<? extends Service> as a runtime type so Gson can parse a JSON array into Service
 * objects.
 */
package app.subscribe;

import com.google.gson.reflect.TypeToken;

import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.Service;

import java.util.List;

public final class ServiceListTypeToken extends TypeToken< List<? extends Service>> {
}
