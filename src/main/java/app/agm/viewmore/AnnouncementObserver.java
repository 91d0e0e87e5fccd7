/*
 * Renders each announcement-summary value on the AGM view-more screen. Every value, null included,
 * first passes the content layout and progress bar to showContent. A "Success" reply with items
 * then gets a fresh list adapter, and any other status shows its message as a short toast. A null
 * reply, or a successful one with no items, changes nothing else.
 */
package app.agm.viewmore;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AnnouncementSummaryAdapter;
import app.ui.binding.HorizontalFilterBinding;
import app.ui.binding.LoadingBinding;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.announcement_summary.AnnouncementResponse;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementObserver
implements Observer {
    public final AgmViewMoreFragment fragment;

    public AnnouncementObserver(AgmViewMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        AgmViewMoreFragment agmViewMoreFragment = this.fragment;
        AnnouncementResponse announcementResponse = (AnnouncementResponse)object;
        Intrinsics.checkNotNullParameter(agmViewMoreFragment, "this$0");
        // Each binding read repeats this guard. binding is assigned in onCreateView before this
        // observer is registered, so the guards throw only if that order is broken.
        HorizontalFilterBinding horizontalFilterBinding = agmViewMoreFragment.binding;
        if (horizontalFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = horizontalFilterBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.relativeLayout1");
        HorizontalFilterBinding horizontalFilterBinding2 = agmViewMoreFragment.binding;
        if (horizontalFilterBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LoadingBinding loadingBinding = horizontalFilterBinding2.loadingView;
        // Requires the include_loading view. Without it onCreateView leaves loadingView null, and
        // this check throws NullPointerException.
        Intrinsics.checkNotNull(loadingBinding);
        ProgressBar progressBar = loadingBinding.loading;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.includeLoading!!.loading");
        // Called before the value is inspected, so the content is shown even for null or failed
        // replies.
        agmViewMoreFragment.showContent(relativeLayout, progressBar);
        if (announcementResponse != null) {
            // areEqual tolerates a null status, which falls into the toast branch like any other
            // non-"Success" value.
            if (Intrinsics.areEqual(announcementResponse.getStatus(), "Success")) {
                if (!announcementResponse.getDataCollection().isEmpty()) {
                    HorizontalFilterBinding horizontalFilterBinding3 = agmViewMoreFragment.binding;
                    if (horizontalFilterBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = horizontalFilterBinding3.recyclerView;
                    // Null when the layout has no agvm_recyclerView, in which case the data is not
                    // displayed.
                    if (recyclerView != null) {
                        // Each successful emission replaces the layout manager and adapter, so a
                        // redelivered response rebuilds the list on a recreated view.
                        recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                        recyclerView.setAdapter(new AnnouncementSummaryAdapter(announcementResponse.getDataCollection(), agmViewMoreFragment.itemClickListener));
                    }
                }
            } else {
                String string2 = announcementResponse.getMessage();
                // Throws if the message is null, so no toast is shown in that case.
                Intrinsics.checkNotNullParameter(string2, "message");
                Toast.makeText(MyApplication.context, string2, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
