/*
 * Renders each value of MegaOffersViewModel.offers into MegaOffersFragment's binding.
 */
package app.ui.megaoffers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MegaOffersAdapter;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.mega.MegaOffersModel;

import kotlin.jvm.internal.Intrinsics;

public final class MegaOffersObserver implements Observer {
    public final MegaOffersFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        MegaOffersFragment megaOffersFragment = this.fragment;
        MegaOffersModel megaOffersModel = (MegaOffersModel) value;
        Intrinsics.checkNotNullParameter(megaOffersFragment, "this$0");
        RecyclerView recyclerView = megaOffersFragment.getBinding().listContent.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.include.crvRecyclerView");
        ProgressBar progressBar = megaOffersFragment.getBinding().listContent.loadingState.loading;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.include.includeLoading.loading");
        // Runs for every emission, including the null published after a failed request, and hands
        // the list and spinner to the base fragment's showContent before anything else.
        megaOffersFragment.showContent(recyclerView, progressBar);
        if (megaOffersModel != null) {
            // Only an exact, case-sensitive "Success" status fills the list; any other status
            // hides the list and shows the server's message in labelText. A null model stops after
            // showContent.
            if (Intrinsics.areEqual(megaOffersModel.getStatus(), "Success")) {
                megaOffersFragment.getBinding().labelText.setVisibility(View.GONE);
                megaOffersFragment.getBinding().listContent.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                // The fragment is passed to the adapter; it implements PairStringCallback, whose
                // accept starts the purchase.
                megaOffersFragment.getBinding().listContent.recyclerView.setAdapter(new MegaOffersAdapter(megaOffersModel.getDataCollection(), megaOffersFragment));
                return;
            }
            megaOffersFragment.getBinding().listContent.recyclerView.setVisibility(View.GONE);
            megaOffersFragment.getBinding().labelText.setVisibility(View.VISIBLE);
            megaOffersFragment.getBinding().labelText.setText(megaOffersModel.getMessage());
        }
    }

    public MegaOffersObserver(MegaOffersFragment megaOffersFragment) {
        this.fragment = megaOffersFragment;
    }
}
