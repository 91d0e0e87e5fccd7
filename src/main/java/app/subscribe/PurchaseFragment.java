/*
 * Shows a subscription package's services in a two-column grid and starts the purchase flow for
 * the one tapped. The creator must assign dataCollection and serviceList before the view is built.
 * onViewCreated reads them for the title and logs, and onActivityCreated hands serviceList to
 * SubscribeServiceAdapter. A tap passes the item's string, plus the package serialized with Gson,
 * to PurchaseProcessActivity. The submit button is visible only to signed-out users and leads to
 * sign-in.
 */
package app.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SubscribeServiceAdapter;
import app.service.expiry.observer.MyBaseFragment;
import app.callbacks.StringCallback;
import app.ui.binding.SpinnerFormBinding;

import com.google.gson.Gson;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.Service;
import com.ixnorix.merolagani.acl.mvvm.view.activities.purchase.PurchaseProcessActivity;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final public class PurchaseFragment extends MyBaseFragment {

    public final static int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView and used by the later lifecycle callbacks, which therefore must run
     * after the view exists.
     */
    public SpinnerFormBinding binding;

    /**
     * Never set here; a caller must assign it before onViewCreated, or the checks below throw
     * UninitializedPropertyAccessException.
     */
    public DataCollection dataCollection;
    /**
     * Same precondition as dataCollection, but a missing value is reported under the name
     * serviceModel.
     */
    public List<Service> serviceList;

    /**
     * Handed to SubscribeServiceAdapter as the item handler; the string it receives goes to
     * PurchaseProcessActivity as the passValue extra.
     */
    public final StringCallback serviceClickListener = new StringCallback() {
        @Override
        public void accept( String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intent intent = new Intent(MyApplication.context, PurchaseProcessActivity.class);
            intent.putExtra("passValue", item);
            Gson gson = new Gson();
            if (dataCollection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataCollection");
            }
            // The whole package is sent as a JSON string under the title extra, not just its name.
            intent.putExtra("title", gson.toJson((Object)PurchaseFragment.this.dataCollection));
            PurchaseFragment.this.startActivity(intent);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Grid of two columns, so five services, for example, fill three rows with the last row
        // half empty.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(MyApplication.context, 2));
        RecyclerView recyclerView = binding.recyclerView;
        if (serviceList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceModel");
        }
        // The adapter receives the list as it is, so an empty list shows an empty grid.
        recyclerView.setAdapter(new SubscribeServiceAdapter(serviceList, serviceClickListener));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.activity_purchase, container, false);
        // id tracks the current lookup, so the NullPointerException below names the first required
        // view the layout lacks, for example tv_amount if only that one is missing.
        int id = R.id.ap_btnSign;
        final Button apBtnSign = inflate.findViewById(R.id.ap_btnSign);
        if (apBtnSign != null) {
            id = R.id.cancel_button;
            final Button cancelButton = inflate.findViewById(R.id.cancel_button);
            if (cancelButton != null) {
                id = R.id.frameLayout;
                final FrameLayout frameLayout = inflate.findViewById(R.id.frameLayout);
                if (frameLayout != null) {
                    id = R.id.label_text;
                    final TextView labelText = inflate.findViewById(R.id.label_text);
                    if (labelText != null) {
                        id = R.id.ms_period;
                        final MaterialSpinner msPeriod = inflate.findViewById(R.id.ms_period);
                        if (msPeriod != null) {
                            id = R.id.recycler_view_subscribe;
                            final RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view_subscribe);
                            if (recyclerView != null) {
                                id = R.id.subscribe_button;
                                final Button subscribeButton = inflate.findViewById(R.id.subscribe_button);
                                if (subscribeButton != null) {
                                    id = R.id.text_view_time;
                                    final TextView textViewTime = inflate.findViewById(R.id.text_view_time);
                                    if (textViewTime != null) {
                                        id = R.id.time_linerLayout;
                                        final LinearLayout timeLinerLayout = inflate.findViewById(R.id.time_linerLayout);
                                        if (timeLinerLayout != null) {
                                            id = R.id.tv_amount;
                                            final TextView tvAmount = inflate.findViewById(R.id.tv_amount);
                                            if (tvAmount != null) {
                                                // The root view is cast to RelativeLayout, so
                                                // activity_purchase must have one as its root
                                                // element.
                                                final SpinnerFormBinding binding = new SpinnerFormBinding((RelativeLayout)inflate, apBtnSign, cancelButton, frameLayout, labelText, msPeriod, recyclerView, subscribeButton, textViewTime, timeLinerLayout, tvAmount);
                                                Intrinsics.checkNotNullExpressionValue( binding, "inflate(inflater, container, false)");
                                                this.binding = binding;
                                                return inflate;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ActionBar actionBar = this.getActionBar();
        if (dataCollection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataCollection");
        }
        actionBar.setTitle(dataCollection.getPackageName());
        this.getActionBar().setSubtitle("");

        String prefix = "My Data collection ";
        if (this.dataCollection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataCollection");
        }
        // Debug logging of both fields under the testddd tag; the check before each call only
        // ensures that field is set.
        Log.d("testddd", Intrinsics.stringPlus(prefix, this.dataCollection));
        prefix = "My Data Service mode ";
        if (this.serviceList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceModel");
        }
        Log.d("testddd", Intrinsics.stringPlus(prefix, this.serviceList));
        // The sign-in button is hidden once the user is logged in
        Button signButton;
        int visibility;
        // The host must be a MyBaseActivity. isLoggedIn picks the visibility, where 8 is View.GONE
        // and 0 is View.VISIBLE.
        if (((MyBaseActivity)this.getHostActivity()).isLoggedIn()) {
            signButton = binding.submitButton;
            visibility = 8;
        } else {
            signButton = binding.submitButton;
            visibility = 0;
        }

        signButton.setVisibility(visibility);
        // The listener is attached even when the button is hidden, but only signed-out users, who
        // can see the button, can trigger it.
        binding.submitButton.setOnClickListener(new ActivityCloseListener(this));
    }


}
