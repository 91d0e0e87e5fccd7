/*
 * For each newsData value, hands the fragment's RecyclerView and loading ProgressBar to
 * showContent, then fills the list with a NewsAdapter when the response is usable. It reads the
 * fragment's binding and listener directly, so it relies on the fragment's view existing while it
 * observes, which registering with the view lifecycle owner ensures.
 */
package company.newsdetails;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingRecyclerBinding;
import app.ui.adapter.NewsAdapter;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.newsbylang.NewsBylangResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NewsObserver implements Observer {
    public final CompanyNewsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CompanyNewsFragment this$0 = this.fragment;
        // obj is null after a failed request; the cast accepts null, and the check below handles
        // it.
        NewsBylangResponse response = (NewsBylangResponse) obj;
        CompanyNewsFragment companion = CompanyNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoadingRecyclerBinding loadingRecyclerBinding = this$0.binding;
        if (loadingRecyclerBinding != null) {
            RecyclerView recyclerView = loadingRecyclerBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            LoadingRecyclerBinding loadingRecyclerBinding2 = this$0.binding;
            if (loadingRecyclerBinding2 != null) {
                ProgressBar progressBar = loadingRecyclerBinding2.loadingView.loading;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.includeLoading.loading");
                // Called for every value, null included, before the usable-data check, so a failed
                // or empty result still reaches showContent.
                this$0.showContent(recyclerView, progressBar);
                // Usable means non-null, a status of exactly "Success" (case-sensitive), and a
                // non-empty data collection. In any other case the method returns and the
                // RecyclerView keeps its previous adapter, if it has one.
                if (response != null && Intrinsics.areEqual(response.getStatus(), "Success")
                        && !response.getDataCollection().isEmpty()) {
                    LoadingRecyclerBinding loadingRecyclerBinding3 = this$0.binding;
                    if (loadingRecyclerBinding3 != null) {
                        RecyclerView recyclerView2 = loadingRecyclerBinding3.recyclerView;
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(MyApplication.application);
                        recyclerView2.setLayoutManager(layoutManager);
                        // The fragment's listener is handed to the adapter together with the rows.
                        NewsAdapter adapter = new NewsAdapter(response.getDataCollection(), this$0.listener);
                        recyclerView2.setAdapter(adapter);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public NewsObserver(CompanyNewsFragment fragment) {
        this.fragment = fragment;
    }
}
