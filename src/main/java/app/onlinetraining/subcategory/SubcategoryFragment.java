/*
 * Shows the subcategories of one training category with a header giving the renew or expiry date
 * and a subscribe/unsubscribe button. The fields date and parentCategoryId must be set on the
 * instance before onActivityCreated, which throws if either is still null; isSubscribed and the
 * optional subCategories list shape the header and list. Tapping an item either opens its videos,
 * when the item reports a subscription, or treats the item as a parent and replaces the list with
 * its children parsed from JSON. The header button goes to RenewClickListener and the swipe
 * gesture to SubcategoryRefreshListener.
 */
package app.onlinetraining.subcategory;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.adapter.SubCategoryAdapter;
import app.ui.binding.CommonRecyclerBinding;
import app.ui.binding.ListHeaderBinding;
import app.callbacks.TripleStringCallback;
import app.util.PreferenceStore;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.SubCategory;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

public final class SubcategoryFragment extends MyBaseFragment {
    /**
     * Null until onActivityCreated finds subCategories set; drill-down clicks only refresh the
     * list when it exists.
     */
    public SubCategoryAdapter adapter;
    /**
     * May stay null, in which case no adapter or layout manager is set up.
     */
    public List<SubCategory> subCategories;
    public ListHeaderBinding binding;
    /**
     * Receives (categoryId, json, subscribedFlag); the argument order differs from the category
     * screen's listener of the same type.
     */
    public final TripleStringCallback itemClickListener = new TripleStringCallback() {
        @Override
        public void accept(String categoryId, String json, String subscribedFlag) {
            Intrinsics.checkNotNullParameter(categoryId, "item");
            Intrinsics.checkNotNullParameter(json, "item1");
            Intrinsics.checkNotNullParameter(subscribedFlag, "item2");
            // parseBoolean is true only for "true" in any letter case. Example: ("7", json,
            // "true") opens the player for category 7 under the current parent, while ("7", json,
            // "false") makes 7 the new parent and shows the list parsed from json.
            if (Boolean.parseBoolean(subscribedFlag)) {
                SubcategoryFragment fragment = SubcategoryFragment.this;
                fragment.selectedCategory = categoryId;
                String parentCategoryId = fragment.parentCategoryId;
                if (parentCategoryId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentCategoryID");
                    throw null;
                }
                // Throws if no parent id was ever set, since the player needs both the parent and
                // the chosen id.
                fragment.openVideoPlayer("Online Stock Training Videos", parentCategoryId, categoryId);
            } else {
                // The clicked id becomes the parent first, so a later subscribed click under it
                // opens videos with this id as parent.
                SubcategoryFragment.this.parentCategoryId = categoryId;
                // The TypeToken subclass keeps the element type so Gson builds SubCategory objects
                // rather than generic maps.
                Type type = new SubcategoryListTypeToken().getType();
                SubcategoryFragment.this.subCategories = (List) new com.google.gson.Gson().fromJson(json, type);
                SubcategoryFragment fragment = SubcategoryFragment.this;
                SubCategoryAdapter subcategoryAdapter = fragment.adapter;
                if (subcategoryAdapter != null) {
                    List<SubCategory> subCategories = fragment.subCategories;
                    if (subCategories == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(subCategories, "items");
                    // Replaces the adapter's whole list, dropping the previous level, and
                    // notifyDataSetChanged redraws every row.
                    subcategoryAdapter.subCategories = subCategories;
                    subcategoryAdapter.notifyDataSetChanged();
                }
            }
        }
    };
    public String selectedCategory;
    public String parentCategoryId;
    public String date;
    public boolean isSubscribed;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Debug log of isSubscribed, date and parentCategoryId; building it already throws if date
        // or parentCategoryId is unset, so both must be assigned before this runs.
        StringBuilder builder = new StringBuilder("onActivityCreated: ");
        StringBuilder subscribedPart = builder.append(this.isSubscribed).append(" kes");
        String date = this.date;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("date");
            throw null;
        }
        StringBuilder datePart = subscribedPart.append(date).append(" bhu");
        String parentCategoryId = this.parentCategoryId;
        if (parentCategoryId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentCategoryID");
            throw null;
        }
        Log.d("ChapterFragment", datePart.append(parentCategoryId).toString());
        getActionBar().setTitle("Categories");
        getActionBar().setSubtitle("");
        ListHeaderBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.listContent.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.include.crvRecyclerView");
        ListHeaderBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = binding2.listContent.loadingState.loading;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.include.includeLoading.loading");
        showContent(recyclerView, progressBar);
        // With no initial list the RecyclerView gets neither layout manager nor adapter, and later
        // drill-down clicks cannot show anything because adapter stays null.
        if (this.subCategories != null) {
            ListHeaderBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = binding3.listContent.recyclerView;
            Application application = MyApplication.application;
            recyclerView2.setLayoutManager(new LinearLayoutManager(application));
            List<SubCategory> subCategories = this.subCategories;
            if (subCategories == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            TripleStringCallback itemClickListener = this.itemClickListener;
            SubCategoryAdapter subcategoryAdapter = new SubCategoryAdapter(subCategories, itemClickListener);
            this.adapter = subcategoryAdapter;
            ListHeaderBinding binding4 = this.binding;
            if (binding4 != null) {
                binding4.listContent.recyclerView.setAdapter(subcategoryAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Both branches show the same date field, prefixed Renew on when subscribed and Expired on
        // otherwise.
        if (this.isSubscribed) {
            ListHeaderBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding5.labelText;
            String renewDate = this.date;
            if (renewDate != null) {
                textView.setText(Intrinsics.stringPlus("Renew on ", renewDate));
                ListHeaderBinding binding6 = this.binding;
                if (binding6 != null) {
                    // This label is what RenewClickListener checks to choose unsubscribe; in the
                    // other branch the button keeps its layout text and a click leads to a
                    // purchase.
                    binding6.actionButton.setText("Unsubscribe");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                throw null;
            }
        } else {
            ListHeaderBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = binding7.labelText;
            String expiryDate = this.date;
            if (expiryDate != null) {
                textView2.setText(Intrinsics.stringPlus("Expired on ", expiryDate));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                throw null;
            }
        }
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        // Cleared on every view creation so the category screen does not reload on its next resume
        // unless the user unsubscribes again here.
        new PreferenceStore(defaultSharedPreferences, null, null, 6).putBoolean("isUnsubscribe", false);
        ListHeaderBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.actionButton.setOnClickListener(new RenewClickListener(this));
        ListHeaderBinding binding9 = this.binding;
        if (binding9 != null) {
            // This refresh listener only stops the indicator; it does not reload data.
            binding9.listContent.swipeRefresh.setOnRefreshListener(new SubcategoryRefreshListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.subcategory, group, false);
        // id tracks the lookup in progress so the exception names the missing view. Example: if
        // expire_text_view and include are found but renew_btn is not, id is R.id.renew_btn and
        // the message names that resource.
        int id = R.id.expire_text_view;
        TextView textView = view.findViewById(R.id.expire_text_view);
        if (textView != null) {
            id = R.id.include;
            View view2 = view.findViewById(R.id.include);
            if (view2 != null) {
                // bind maps the included list layout to a CommonRecyclerBinding, giving access to
                // its RecyclerView, swipe layout and loading indicator.
                CommonRecyclerBinding bind = CommonRecyclerBinding.bind(view2);
                id = R.id.renew_btn;
                Button button = view.findViewById(R.id.renew_btn);
                if (button != null) {
                    // The layout root must be a LinearLayoutCompat, otherwise this cast throws
                    // ClassCastException.
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                    ListHeaderBinding inflate = new ListHeaderBinding(linearLayoutCompat, textView, bind, button);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                    this.binding = inflate;
                    return linearLayoutCompat;
                }
            }
        }
        // Reached only when one of the three required views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
