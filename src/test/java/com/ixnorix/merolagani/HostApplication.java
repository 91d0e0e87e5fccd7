package com.ixnorix.merolagani;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.ixnorix.merolagani.acl.MyApplication;

import org.robolectric.Robolectric;

/**
 * The app's own Application, started as Android starts it: the content providers the manifest
 * declares (Firebase, WorkManager and Facebook start-up) run before Application.onCreate.
 * Robolectric only creates providers on first use, so this host does it first.
 */
public class HostApplication extends MyApplication {
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
