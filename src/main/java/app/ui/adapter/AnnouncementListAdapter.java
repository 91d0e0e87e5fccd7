/*
 * Shows announcements grouped by date as a list of nested lists. Each outer row holds its own
 * RecyclerView. Binding a row fills that inner list with an AnnouncementGroupAdapter built from
 * the row's DataCollection, using its announcement list and its AD date. The same StringCallback
 * is handed down to every inner adapter, so a tap on any announcement card reaches one listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.RelativeRecyclerBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.announcement.DataCollection;

import java.util.List;

public final class AnnouncementListAdapter extends RecyclerView.Adapter<AnnouncementListAdapter.AnnouncementListViewHolder> {

    public List<DataCollection> announcementSummaries;
    public final StringCallback clickListener;

    public AnnouncementListAdapter(List<DataCollection> items, StringCallback clickListener) {
        this.announcementSummaries = items;
        this.clickListener = clickListener;
    }

    @Override
    public AnnouncementListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_announcementnews, parent, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // The row layout must contain the recyclerView child. If it does not, creation fails at
        // once with the missing id's resource name, instead of failing later on bind.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeRecyclerBinding binding = new RelativeRecyclerBinding((RelativeLayout) view, recyclerView);
        return new AnnouncementListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AnnouncementListViewHolder holder, int position) {
        DataCollection announcement = announcementSummaries.get(position);
        holder.bind(announcement, clickListener);
    }

    @Override
    public int getItemCount() {
        return announcementSummaries.size();
    }

    public static final class AnnouncementListViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;

        public AnnouncementListViewHolder(RelativeRecyclerBinding binding) {
            super(binding.rootView);
            recyclerView = binding.recyclerView;
        }

        public void bind(DataCollection model, StringCallback clickListener) {
            // A new layout manager and a new inner adapter are set on each bind, replacing
            // whatever the recycled holder showed before. The layout manager is built from the
            // application context, not the row's context.
            recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.application));
            recyclerView.setAdapter(
                    new AnnouncementGroupAdapter(model.getAnnouncementList(), model.getAnnouncementDateAD(), clickListener));
        }
    }
}
