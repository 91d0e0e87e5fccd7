/*
 * Runs once per process start and sets up shared state. It stores the Application object in four
 * static fields that other code reads as a global context. It then turns on vector drawables from
 * resources, installs MultiDex and Stetho, and subscribes this device to four Firebase Cloud
 * Messaging topics.
 */
package com.ixnorix.merolagani.acl;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;


import com.facebook.stetho.Stetho;
import com.google.firebase.messaging.FirebaseMessaging;

public class MyApplication extends MultiDexApplication {
    public static Application application;
    // the same application object, under the other names the code reads it by
    public static Application context;
    public static Application appContext;
    public static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // These statics stay null until onCreate reaches here, so any code that reads them earlier
        // gets null; MyDatabase builds its database from application.
        application = this;
        context = this;
        appContext = this;
        instance = this;
        MultiDex.install(this);

        Stetho.initializeWithDefaults(this);
        // turn on messaging auto-init and persist the "auto_init" flag
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // Each subscribeToTopic call returns a Task that runs asynchronously and none is awaited,
        // so onCreate does not block on the network.
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        FirebaseMessaging.getInstance().subscribeToTopic("custom");
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        FirebaseMessaging.getInstance().subscribeToTopic("Ads");
    }
}
