/*
 * Binds the common_recycler_view layout: a SwipeRefreshLayout root holding a RecyclerView and an
 * included loading layout, whose own views are wrapped by LoadingBinding. inflate creates the view
 * tree and then delegates to bind, so both paths apply the same checks. bind can also wrap a tree
 * that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

public final class CommonRecyclerBinding
implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final LoadingBinding loadingState;

    public CommonRecyclerBinding(@NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout2, @NonNull LoadingBinding loadingBinding) {
        this.root = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout2;
        this.loadingState = loadingBinding;
    }

    @NonNull
    public static CommonRecyclerBinding bind(@NonNull View view) {
        // n holds the id to report if a lookup fails. It starts at the recycler id and is switched
        // to the include id only after the recycler has been found, so the exception names the
        // first missing view in lookup order.
        int n = R.id.crv_recyclerView;
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.crv_recyclerView);
        if (recyclerView != null) {
            // the root view is also the swipe-refresh layout
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)view;
            View view2 = view.findViewById(R.id.include_loading);
            if (view2 != null) {
                // The include's root view is handed to LoadingBinding, which resolves the loading
                // views inside it.
                LoadingBinding loadingBinding = LoadingBinding.bind(view2);
                return new CommonRecyclerBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout, loadingBinding);
            }
            n = R.id.include_loading;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static CommonRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.common_recycler_view, viewGroup, false);
        // With bl true the parent must be non-null, otherwise addView is called on null.
        if (bl) {
            viewGroup.addView(view);
        }
        return CommonRecyclerBinding.bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
