// Stand-in for FirebaseAuth of com.google.firebase:firebase-auth (not served by any registry).
// SigninActivity only fetches the instance; signing in goes through Google Sign-In and the app's
// own backend, so this holds no signed-in user and does nothing.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
