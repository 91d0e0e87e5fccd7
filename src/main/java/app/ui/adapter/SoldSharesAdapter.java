/*
 * Lists sold-share records in a RecyclerView with one row kind built from row_sold_share.
 * onCreateViewHolder checks nine required children in order and fails with the name of the first
 * missing one. Otherwise it wraps them in a SoldShareBinding and a SoldShareViewHolder.
 * onBindViewHolder fills the texts, then wires two buttons to the same callback. Delete goes
 * through SoldShareActionClickListener, which sends the transaction id and the row's live
 * position. More goes through the top-level SoldShareClickListener with the row's model. The
 * adapter reads the items list but never changes it.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SoldShareBinding;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.sold_shares.SoldShare;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SoldSharesAdapter extends RecyclerView.Adapter {

    public final ArrayList<SoldShare> items;
    public final SoldSharesAdapter.SoldShareClickListener clickListener;


    public SoldSharesAdapter(ArrayList<SoldShare> items, SoldSharesAdapter.SoldShareClickListener clickListener)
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
        View view = Outlines.inflate(parent, "parent", R.layout.row_sold_share, parent, false);
        // The layout's root must be a LinearLayout for this cast to succeed. It is passed to the
        // binding as both the root and the layout argument.
        LinearLayout layout = (LinearLayout) view;
        // Look up each required child; the id tried last is reported when one is missing
        int missingId = R.id.sold_delete;
        Button deleteButton = (Button) view.findViewById(R.id.sold_delete);
        if (deleteButton != null) {
            missingId = R.id.sold_info;
            TextView infoView = (TextView) view.findViewById(R.id.sold_info);
            if (infoView != null) {
                missingId = R.id.sold_moreView;
                Button moreButton = (Button) view.findViewById(R.id.sold_moreView);
                if (moreButton != null) {
                    missingId = R.id.sold_purchase_type;
                    TextView purchaseTypeView = (TextView) view.findViewById(R.id.sold_purchase_type);
                    if (purchaseTypeView != null) {
                        missingId = R.id.sold_qty;
                        TextView quantityView = (TextView) view.findViewById(R.id.sold_qty);
                        if (quantityView != null) {
                            missingId = R.id.sold_rate;
                            TextView rateView = (TextView) view.findViewById(R.id.sold_rate);
                            if (rateView != null) {
                                missingId = R.id.sold_symbol;
                                TextView symbolView = (TextView) view.findViewById(R.id.sold_symbol);
                                if (symbolView != null) {
                                    missingId = R.id.sold_transact_date;
                                    TextView transactDateView = (TextView) view.findViewById(R.id.sold_transact_date);
                                    if (transactDateView != null) {
                                        missingId = R.id.sold_transact_no;
                                        TextView transactNoView = (TextView) view.findViewById(R.id.sold_transact_no);
                                        if (transactNoView != null) {
                                            SoldShareBinding binding = new SoldShareBinding((LinearLayout) view, layout, deleteButton, infoView, moreButton, purchaseTypeView,
                                                    quantityView, rateView, symbolView, transactDateView, transactNoView);
                                            return new SoldSharesAdapter.SoldShareViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in package:type/name form, so the message names the first
        // child that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SoldSharesAdapter.SoldShareViewHolder viewHolder = (SoldSharesAdapter.SoldShareViewHolder)holder;
        SoldShare model = this.items.get(position);
        SoldSharesAdapter.SoldShareClickListener listener = this.clickListener;

        // The view named for purchase type actually displays the user transaction id.
        viewHolder.purchaseTypeView.setText(model.getUserTransactionId());
        viewHolder.transactDateView.setText(model.getTransactionDateAD());
        viewHolder.transactNoView.setText(model.getTransactionNo());
        viewHolder.symbolView.setText(model.getStockSymbol());
        viewHolder.quantityView.setText(model.getQuantity());
        // Every case-sensitive ".0000" is removed. So "245.0000" shows as "245", while "245.5000"
        // stays unchanged because the substring does not occur.
        viewHolder.rateView.setText(StringsKt.replace(model.getRate(),".0000", "", false));
        // No space follows the colon, so broker "42" shows as "Broker:42". A null broker shows as
        // "Broker:null".
        viewHolder.brokerView.setText(Intrinsics.stringPlus("Broker:", model.getBroker()));
        // The check reads back the text just set from getTransactionNo, so only a transaction
        // number of exactly "SMS" hides delete. Both branches set visibility because a recycled
        // holder may still carry the other state.
        if(Intrinsics.areEqual(viewHolder.transactNoView.getText().toString(), "SMS"))
            viewHolder.deleteButton.setVisibility(View.GONE);
        else
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
        viewHolder.deleteButton.setOnClickListener(new SoldShareActionClickListener(listener, model, viewHolder));
        // The class is named in full because, inside this class, the nested SoldShareClickListener
        // interface hides the top-level class of the same simple name.
        viewHolder.moreButton.setOnClickListener(new app.ui.adapter.SoldShareClickListener(listener, model));
    }

    /**
     * Receives the user transaction id and the row's adapter position when a row's delete button
     * is tapped.
     */
    public interface SoldShareClickListener{
            void onSoldShareAction(String id, int position);
    }

    /**
     * Caches the row's views. The broker text lives in the binding's soldInfo view.
     */
    public static final  class SoldShareViewHolder extends RecyclerView.ViewHolder {

        public final TextView purchaseTypeView;
        public final TextView transactDateView;
        public final TextView transactNoView;
        public final TextView symbolView;
        public final TextView quantityView;
        public final TextView rateView;
        public final TextView brokerView;
        public final Button moreButton;
        public final Button deleteButton;


        public SoldShareViewHolder(SoldShareBinding binding) {
            super(binding.root);

            this.purchaseTypeView = binding.soldPurchaseType;
            this.transactDateView = binding.soldTransactDate;
            this.transactNoView = binding.soldTransactNo;
            this.symbolView = binding.soldSymbol;
            this.quantityView = binding.soldQty;
            this.rateView = binding.soldRate;
            this.brokerView = binding.soldInfo;
            this.moreButton = binding.soldMoreView;
            this.deleteButton = binding.soldDelete;

        }
    }
}
