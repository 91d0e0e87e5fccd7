/*
 * Lists subscription plans in a RecyclerView with one row kind built from row_subscribe_view.
 * onCreateViewHolder requires a subscribe button, an amount view and a time view, and fails with
 * the name of the first one missing. onBindViewHolder shows the display period and the amount
 * prefixed with a currency label. It gives the subscribe button a ServiceClickListener, which
 * sends the service to the adapter's callback as JSON.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.RelativeTextBinding;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.Service;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeServiceAdapter extends RecyclerView.Adapter {

    public final List<Service> items;
    public final StringCallback clickListener;

    public SubscribeServiceAdapter(List<Service> items, StringCallback clickListener)
    {
        super();
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Outlines.inflate(parent, "parent", R.layout.row_subscribe_view, parent, false);
        // Look up each required child; the id tried last is reported when one is missing
        int missingId = R.id.subscribe_button;
        Button subscribeButton = (Button) view.findViewById(R.id.subscribe_button);
        if (subscribeButton != null) {
            missingId = R.id.textView_amount;
            TextView amountView = (TextView) view.findViewById(R.id.textView_amount);
            if (amountView != null) {
                missingId = R.id.textView_time;
                TextView timeView = (TextView) view.findViewById(R.id.textView_time);
                if (timeView != null) {
                    // The inflated root must be a RelativeLayout, otherwise this cast fails.
                    RelativeTextBinding binding = new RelativeTextBinding((RelativeLayout) view, subscribeButton, amountView, timeView);
                    return new SubscribeServiceAdapter.ServiceViewHolder(binding);
                }
            }
        }
        // getResourceName gives the id in package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscribeServiceAdapter.ServiceViewHolder typedHolder = (SubscribeServiceAdapter.ServiceViewHolder)holder;
        Service model = this.items.get(position);
        StringCallback listener = this.clickListener;
        typedHolder.periodView.setText(model.getDisplayPeriod());
        // An amount of "500" is shown as "Rs. 500". A null amount becomes "Rs. null".
        typedHolder.amountView.setText(Intrinsics.stringPlus("Rs. ", model.getAmount()));
        // Rebuilt on each bind, so a recycled button always sends this row's service.
        typedHolder.subscribeButton.setOnClickListener(new ServiceClickListener(listener, model));
    }


    public static final  class ServiceViewHolder extends RecyclerView.ViewHolder {

        public final TextView periodView;
        public final TextView amountView;
        public final Button subscribeButton;


        public ServiceViewHolder(RelativeTextBinding binding) {
            super(binding.rootView);

            // The period goes into the binding's subtitle text and the amount into its title text.
            this.periodView = binding.subtitleText;
            this.amountView = binding.titleText;
            this.subscribeButton = binding.actionButton;

        }
    }
}
