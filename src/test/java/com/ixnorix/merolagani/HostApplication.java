package com.ixnorix.merolagani;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.facebook.login.LoginManager;
import com.google.firebase.FirebaseApp;
import com.ixnorix.merolagani.acl.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's own Application, started as Android starts it: the content providers the manifest
 * declares (Firebase, WorkManager and Facebook start-up) run before Application.onCreate.
 * Robolectric only creates providers on first use, so this host does it first.
 */
public class HostApplication extends MyApplication {
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        // Each start is a fresh process on Android, and one JVM runs every test here: the process
        // gets its default name (WorkManager runs work only in the app's default process), and
        // Firebase's singletons, which would keep the first test's application, start empty.
        getApplicationInfo().processName = getPackageName();
        FirebaseApp.clearInstancesForTest();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClassLoader(), "com.google.firebase.messaging.TopicsStore"),
                "topicsStoreWeakReference", null);
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Facebook's SDK keeps its sign-in in statics, which outlive a test: each start begins signed out.
        LoginManager.getInstance().logOut();
        super.onCreate();
    }
}
