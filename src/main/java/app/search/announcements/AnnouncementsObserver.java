/*
 * Fills the owning fragment's announcement list when a search response arrives. If the status is
 * not exactly "Success" (compared null-safely and case-sensitively) it shows the empty-state text.
 * If the status succeeds with a non-empty collection, it attaches a vertical list adapter that
 * reports taps to the fragment's listener. A null response, or a successful empty one, leaves the
 * views unchanged.
 */
package app.search.announcements;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.AnnouncementAdapter;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.search_announcements.SearchAnnouncementsResponse;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementsObserver implements Observer {

  public final SearchAnnouncementsFragment fragment;

  public AnnouncementsObserver(SearchAnnouncementsFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object searchAnnouncementsResponse) {
    SearchAnnouncementsFragment fragment = this.fragment;
    SearchAnnouncementsResponse response = (SearchAnnouncementsResponse) searchAnnouncementsResponse;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    if (response != null) {
      if (!Intrinsics.areEqual(response.getStatus(), "Success")) {
        fragment.binding.emptyText.setVisibility(View.VISIBLE);
      } else if (!response.getDataCollection().isEmpty()) {

        // A new layout manager and adapter are built on every emission, so a later response
        // replaces the earlier list entirely.
        fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.application));
        fragment.binding
            .recyclerView
            .setAdapter(new AnnouncementAdapter(response.getDataCollection(), fragment.listener));
      }
    }
  }
}
