package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers for the blocks that many screens repeat: reading the default preferences through
 * PreferenceStore, setting up a list, a one-value Bundle, inflating a row and styling a toast.
 */
public final class Outlines {
    private Outlines() {
    }

    /**
     * Reads a string from the default preferences; the text arguments name the expression, the
     * preferences and the key for the null checks.
     */
    public static String readString(Context context, String preferencesText, String preferencesName,
                                    String key, String keyName, String storedKey, String defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, preferencesText);
        Intrinsics.checkNotNullParameter(preferences, preferencesName);
        Intrinsics.checkNotNullParameter(key, keyName);
        return new PreferenceStore(preferences, null, null, 6).getString(storedKey, defaultValue);
    }

    /**
     * Reads an int from the default preferences, with the same checks as readString.
     */
    public static int readInt(Context context, String preferencesText, String preferencesName,
                              String key, String keyName, String storedKey, int defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, preferencesText);
        Intrinsics.checkNotNullParameter(preferences, preferencesName);
        Intrinsics.checkNotNullParameter(key, keyName);
        return new PreferenceStore(preferences, null, null, 6).getInt(storedKey, defaultValue);
    }

    /**
     * Called right after the layout manager is set.
     */
    public static void setUpRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static View inflate(ViewGroup parent, String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * Gives the toast's view a background of the given colour and returns the view.
     */
    public static View tint(Toast toast, int color) {
        View view = toast.getView();
        Intrinsics.checkNotNull(view);
        view.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return view;
    }

    public static View findView(Toast toast, int id, String message) {
        View view = toast.getView();
        Intrinsics.checkNotNull(view);
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException(message);
        }
        return found;
    }
}
