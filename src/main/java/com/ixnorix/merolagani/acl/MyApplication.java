package com.ixnorix.merolagani.acl;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import c.i.c.f_2;
import c.i.c.h_2;
import c.i.c.t.b;
import c.i.c.z.t;

import com.facebook.stetho.Stetho;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Application entry point that sets up the shared context, debugging and push messaging before any
 * activity starts.
 */
public class MyApplication extends MultiDexApplication {
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // MyDatabase reads this static field when it first builds the database, so it must be set
        // before any database access.
        application = this;
        MultiDex.install(this);

        Stetho.initializeWithDefaults(this);
        // turn on messaging auto-init and persist the "auto_init" flag
        FirebaseMessaging.a subscriber = FirebaseMessaging.c().k;
        // All changes to the subscriber below happen under its lock, so other code locking the
        // same object never sees them half done.
        synchronized (subscriber) {
            subscriber.a();
            b handler = subscriber.c;
            if (handler != null) {
                subscriber.a.c(f_2.class,handler);
                subscriber.c = null;            }
            h_2 app = subscriber.this$0.e;
            app.a();
            // Storing "auto_init" as true keeps auto-init on across restarts; apply() writes the
            // file in the background.
            SharedPreferences.Editor edit = app.d.getSharedPreferences("com.google.firebase.messaging", 0).edit();
            edit.putBoolean("auto_init", true);
            edit.apply();
            subscriber.this$0.h();
            subscriber.d = Boolean.TRUE;
        }
        // Subscribes to four topics on every launch. The names go out exactly as written,
        // including the capital in "Ads".
        FirebaseMessaging.c().l.l(new t("news"));
        FirebaseMessaging.c().l.l(new t("custom"));
        FirebaseMessaging.c().l.l(new t("all"));
        FirebaseMessaging.c().l.l(new t("Ads"));
    }
}
