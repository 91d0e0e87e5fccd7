package app.network2;

import app.data.network.api.service.ApiService;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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


import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService proxy by wiring an OkHttp client, a Gson converter and Retrofit
 * together by hand.
 */
public final class ApiClientFactory {

    public static ApiService create() {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        AuthInterceptor authInterceptor = new AuthInterceptor("API_USERNAME", "API_PASSWORD");
        // The interceptor is added before the client is built, so every request made through this
        // client passes through it.
        clientBuilder.addInterceptor(authInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(1000L, unit);
        clientBuilder.readTimeout(1000L, unit);
        clientBuilder.writeTimeout(1000L, unit);
        OkHttpClient client = clientBuilder.build();
        // excludes final, transient and static fields; all other Gson settings are the defaults
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .create();
        // baseUrl() does the "baseUrl must end in /" check; build() puts the built-in converters
        // before the Gson one; create() checks that ApiService is a plain interface.
        // The setting api.baseUrl points the app at another server (a stand-in on this machine).
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.baseUrl", "https://api.example/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        Object myNetworkClient = retrofit.create(ApiService.class);
        return (ApiService) myNetworkClient;
    }
}
