/*
 * Click handler that shares the current top turnovers by serializing fragment.topTurnOvers with
 * Gson when tapped and then starting the given intent with that JSON.
 */
package app.zentarex.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends topTurnOvers as JSON. Each click overwrites the same intent's extras, so the latest list
 * is sent.
 */
public final class TurnOverShareClickListener implements View.OnClickListener {
    public final GainerLoserFragment fragment;
    public final Intent $intent;

    public TurnOverShareClickListener(GainerLoserFragment gainerLoserFragment, Intent intent) {
        fragment = gainerLoserFragment;
        $intent = intent;
    }

    @Override
    public final void onClick(View view) {
        GainerLoserFragment fragment = this.fragment;
        Intent intent = this.$intent;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        // The list is serialized on each click, so it reflects fragment.topTurnOvers as it is at
        // tap time.
        String json = new Gson().toJson(fragment.topTurnOvers);
        intent.putExtra("fragment", "Top Turnovers");
        // The list is stored under "TURNNOVER", not "LoserGainersList", so whatever reads this
        // list must use this exact key.
        intent.putExtra("TURNNOVER", json);
        fragment.startActivity(intent);
    }
}
