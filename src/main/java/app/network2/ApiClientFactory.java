package app.network2;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import l.z;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the MyNetworkClient proxy by wiring an OkHttp client, a Gson converter and Retrofit
 * together by hand.
 */
public final class ApiClientFactory {

    public static MyNetworkClient create() {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        AuthInterceptor authInterceptor = new AuthInterceptor("API_USERNAME", "API_PASSWORD");
        // The interceptor is added before the client is built, so every request made through this
        // client passes through it.
        clientBuilder.c.add(authInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.t = Util.b("timeout", 1000L, unit);
        clientBuilder.s = Util.b("timeout", 1000L, unit);
        clientBuilder.u = Util.b("timeout", 1000L, unit);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        Platform platform = Platform.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();

        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.d(null, "https://api.example/");
        HttpUrl baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.i_4;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        Excluder excluder = Excluder.m;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
        ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        // excludes final, transient and static fields
        Excluder modifierExcluder = excluder.d(16, 128, 8);
        // Both lists are empty here, so allFactories starts empty. The reversal only matters once
        // factories are registered, and then the later-registered ones take precedence.
        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        Gson gson = new Gson(modifierExcluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, false, false,
                longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
        converterFactories.add(new GsonConverterFactory(gson));

        Executor callbackExecutor = platform.a();
        ArrayList callAdapters = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // Retrofit asks call adapter factories in list order, so anything already in
        // callAdapterFactories wins over the defaults appended here.
        callAdapters.addAll(platform.b
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
        // The Gson converter accepts any type, so the built-in converters must come first or they
        // would never be reached.
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        converters.addAll(platform.b ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
        List converterList = Collections.unmodifiableList(converters);
        List callAdapterList = Collections.unmodifiableList(callAdapters);

        Retrofit retrofit = new Retrofit(client, baseUrl, converterList, callAdapterList, callbackExecutor, false);
        // Proxy.newProxyInstance accepts only interfaces; checking here gives a clearer message.
        if (!MyNetworkClient.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks MyNetworkClient and every super-interface breadth-first. A generic parent is
        // rejected too, and the message then names both types.
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(MyNetworkClient.class);

        while (!pending.isEmpty()) {
            final Class<?> next = pending.removeFirst();
            if (next.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(next.getName());
                if (next != MyNetworkClient.class) {
                    message.append(" which is an interface of ");
                    message.append(MyNetworkClient.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }

            Collections.addAll(pending, next.getInterfaces());
        }

        if (retrofit.f) {
            Platform currentPlatform = Platform.a;
            for (Method method : MyNetworkClient.class.getDeclaredMethods()) {
                // Static methods are never passed to retrofit.b. Default methods are skipped only
                // when currentPlatform.b is set.
                if (!(currentPlatform.b && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }

        Object myNetworkClient = Proxy.newProxyInstance(MyNetworkClient.class.getClassLoader(),
                new Class[]{MyNetworkClient.class}, new z(retrofit, MyNetworkClient.class));
        return (MyNetworkClient) myNetworkClient;
    }
}
