/*
 * Click handler that shares the current gainers list by serializing fragment.gainers with Gson
 * when tapped and then starting the given intent with that JSON.
 */
package app.zentarex.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends gainers as JSON. Each click overwrites the same intent's extras, so the latest list is
 * sent.
 */
public final class GainersShareClickListener implements View.OnClickListener {
    public final GainerLoserFragment fragment;
    public final Intent $intent;

    public GainersShareClickListener(GainerLoserFragment gainerLoserFragment, Intent intent) {
        fragment = gainerLoserFragment;
        $intent = intent;
    }

    @Override
    public final void onClick(View view) {
        GainerLoserFragment fragment = this.fragment;
        Intent intent = this.$intent;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        // The list is serialized on each click, so any changes to fragment.gainers since the
        // listener was built are included.
        String json = new Gson().toJson(fragment.gainers);
        intent.putExtra("fragment", "Gainers");
        // The losers listener uses the same key, and the "fragment" extra, here "Gainers", is what
        // sets the two apart.
        intent.putExtra("LoserGainersList", json);
        fragment.startActivity(intent);
    }
}
