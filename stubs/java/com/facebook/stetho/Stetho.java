// Stand-in for Facebook's Stetho debug bridge (not served by any registry). The app only turns it
// on at start-up; the real library opens a Chrome DevTools connection, which has no use here, so
// this does nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
