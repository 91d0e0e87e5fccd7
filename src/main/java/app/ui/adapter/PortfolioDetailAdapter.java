/*
 * Shows the purchase lots of a portfolio, one row per PortfolioDetail, with date, quantities,
 * rate, investment, overall and daily gain, broker, shareholder, portfolio and share type.
 * onCreateViewHolder inflates the row layout and checks twelve child views one by one before
 * building a PortfolioDetailsRowBinding; the first missing view aborts creation with a
 * NullPointerException naming it. bind fills the text views from the record, cuts the transaction
 * date at its first space and colours the row by the first character of the daily gain text.
 * Colours are resolved from MyApplication.application rather than the row's own context, and the
 * adapter issues no change notifications.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PortfolioDetailsRowBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.portfolio_detail.PortfolioDetail;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class PortfolioDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<PortfolioDetail> items;

    public PortfolioDetailAdapter(@NotNull List<PortfolioDetail> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NotNull ViewGroup parent,
            int viewType
    ) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.portfolio_details_row, parent, false);
        // id of the view being looked up, reported when it is missing from the layout
        int id = R.id.balance_qty;
        // id always holds the view being looked up, so the message thrown at the end names the
        // first of the twelve views that was not found.
        TextView balanceQty = (TextView) view.findViewById(R.id.balance_qty);
        if (balanceQty != null) {
            id = R.id.broker;
            TextView broker = (TextView) view.findViewById(R.id.broker);
            if (broker != null) {
                id = R.id.daily_gain;
                TextView dailyGain = (TextView) view.findViewById(R.id.daily_gain);
                if (dailyGain != null) {
                    id = R.id.date;
                    TextView date = (TextView) view.findViewById(R.id.date);
                    if (date != null) {
                        id = R.id.investment;
                        TextView investment = (TextView) view.findViewById(R.id.investment);
                        if (investment != null) {
                            id = R.id.linearlayout;
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearlayout);
                            if (linearLayout != null) {
                                id = R.id.overall_gain;
                                TextView overallGain = (TextView) view.findViewById(R.id.overall_gain);
                                if (overallGain != null) {
                                    id = R.id.portfolio;
                                    TextView portfolio = (TextView) view.findViewById(R.id.portfolio);
                                    if (portfolio != null) {
                                        id = R.id.purchase_quantity;
                                        TextView purchaseQuantity = (TextView) view.findViewById(R.id.purchase_quantity);
                                        if (purchaseQuantity != null) {
                                            id = R.id.rate;
                                            TextView rate = (TextView) view.findViewById(R.id.rate);
                                            if (rate != null) {
                                                id = R.id.shareholder;
                                                TextView shareholder = (TextView) view.findViewById(R.id.shareholder);
                                                if (shareholder != null) {
                                                    id = R.id.type;
                                                    TextView type = (TextView) view.findViewById(R.id.type);
                                                    if (type != null) {
                                                        // The inflated root must be a RelativeLayout for
                                                        // this cast to succeed; the inner linearlayout is
                                                        // kept separately because bind colours it.
                                                        return new PortfolioDetailViewHolder(
                                                                new PortfolioDetailsRowBinding((RelativeLayout) view,
                                                                        balanceQty, broker, dailyGain, date, investment,
                                                                        linearLayout, overallGain, portfolio,
                                                                        purchaseQuantity, rate, shareholder, type));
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
            }
        }
        // Reached only when a lookup returned null; for example, if rate is absent, id was set to
        // rate before its lookup and the message names rate.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder returns only PortfolioDetailViewHolder
        // instances.
        PortfolioDetailViewHolder viewHolder = (PortfolioDetailViewHolder) holder;
        PortfolioDetail model = items.get(position);
        viewHolder.bind(model);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PortfolioDetailViewHolder extends RecyclerView.ViewHolder {

        public final TextView date;
        public final TextView purchaseQuantity;
        public final TextView balanceQty;
        public final TextView rate;
        public final TextView investment;
        public final TextView overallGain;
        public final TextView dailyGain;
        public final TextView broker;
        public final TextView shareholder;
        public final TextView portfolio;
        public final TextView type;
        /**
         * The view whose background colour shows the sign of the daily gain.
         */
        public final LinearLayout linearLayout;

        /**
         * Every text view is set on each bind, so a recycled row keeps no value from its previous
         * record.
         */
        void bind(@NotNull PortfolioDetail model) {
            String tradeAbleString = model.getTransactionDateAD();
            try {
                // Splits on a single space with limit 0, which returns all parts, and keeps only
                // the first; "A B" becomes "A", and a value with no space is kept whole.
                List<String> items = StringsKt.split(tradeAbleString, new String[]{" "}, false, 0);
                tradeAbleString = items.get(0);
            } catch (Exception e) {
                // the unsplit value is shown instead
            }
            // If the split threw, tradeAbleString still holds the transaction date as read from
            // the record.
            date.setText(tradeAbleString);
            purchaseQuantity.setText(model.getPurchaseQuantity());
            balanceQty.setText(model.getBalanceQuantity());
            rate.setText(model.getPurchaseRate());
            investment.setText(model.getInvestment());
            overallGain.setText(model.getOverall());
            dailyGain.setText(model.getDay());
            broker.setText(model.getBroker());
            shareholder.setText(model.getShareHolderName());
            portfolio.setText(model.getPortfolioName());
            type.setText(model.getShareTypeName());
            // Chooses the colour from the first character of the daily gain text alone: "-12.5"
            // gives red, "0.00" gives yellow and "15" gives green. Any value starting with '0',
            // such as "0.5", also gives yellow. An empty day value throws
            // StringIndexOutOfBoundsException here, after all the text has already been set.
            switch (model.getDay().charAt(0)) {
                case '0':
                    linearLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                    MyApplication.application,
                                    R.color.live_trading_yellow
                            )
                    );
                    break;
                case '-':
                    linearLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                    MyApplication.application,
                                    R.color.live_trading_red
                            )
                    );
                    break;
                // Every first character other than '0' and '-' lands here, including a leading '+'
                // or a letter.
                default:
                    linearLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                    MyApplication.application,
                                    R.color.live_trading_green
                            )
                    );
                    break;
            }
        }

        /**
         * Copies each view out of the binding so bind can reach it without going through the
         * binding again.
         */
        public PortfolioDetailViewHolder(@NotNull PortfolioDetailsRowBinding binding) {
            super(binding.rootView);
            date = binding.date;
            purchaseQuantity = binding.purchaseQuantity;
            balanceQty = binding.balanceQty;
            rate = binding.rate;
            investment = binding.investment;
            overallGain = binding.overallGain;
            dailyGain = binding.dailyGain;
            broker = binding.broker;
            shareholder = binding.shareholder;
            portfolio = binding.portfolio;
            type = binding.type;
            linearLayout = binding.linearlayout;
        }
    }
}
