/*
 * Lists offers in a RecyclerView with a single row kind built from row_mega_offers.
 * onCreateViewHolder looks up five required children one at a time and fails with the name of the
 * first one missing. Otherwise it wraps them in a CardDetailBinding2 and a MegaOfferViewHolder.
 * onBindViewHolder writes the offer name, one package per line, the original amount struck through
 * and the offer amount. It then gives the offers button a MegaOfferClickListener that carries the
 * adapter's pair callback and the row's model.
 */
package app.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PairStringCallback;
import app.ui.binding.CardDetailBinding2;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.mega.DataCollection;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MegaOffersAdapter extends RecyclerView.Adapter {

    public final List<DataCollection> items;
    public final PairStringCallback clickListener;

    public MegaOffersAdapter(List<DataCollection> items, PairStringCallback clickListener)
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
        // The returned view must have a CardView root, because it is cast to CardView when the
        // binding is built.
        View view = Outlines.inflate(parent, "parent", R.layout.row_mega_offers, parent, false);
        // Look up each required child; the id tried last is reported when one is missing
        int missingId = R.id.btn_offers;
        Button offersButton = (Button) view.findViewById(R.id.btn_offers);
        if (offersButton != null) {
            missingId = R.id.itemPackage;
            TextView packageView = (TextView) view.findViewById(R.id.itemPackage);
            if (packageView != null) {
                missingId = R.id.offersName;
                TextView offerNameView = (TextView) view.findViewById(R.id.offersName);
                if (offerNameView != null) {
                    missingId = R.id.offers_prize;
                    TextView offerPriceView = (TextView) view.findViewById(R.id.offers_prize);
                    if (offerPriceView != null) {
                        missingId = R.id.original_prize;
                        TextView originalPriceView = (TextView) view.findViewById(R.id.original_prize);
                        if (originalPriceView != null) {
                            CardDetailBinding2 binding = new CardDetailBinding2((CardView) view, offersButton, packageView, offerNameView, offerPriceView, originalPriceView);
                            return new MegaOffersAdapter.MegaOfferViewHolder(binding);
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
        MegaOffersAdapter.MegaOfferViewHolder typedHolder = (MegaOffersAdapter.MegaOfferViewHolder)holder;
        DataCollection model = this.items.get(position);
        PairStringCallback listener = this.clickListener;
        typedHolder.offerNameView.setText(model.getOfferName());
        // Each package is followed by a newline, so ["Data 5GB", "Calls"] becomes "Data
        // 5GB\nCalls\n" with a trailing newline. An empty package list leaves the text empty.
        StringBuilder packageString = new StringBuilder();
        Iterator<String> packageIterator = model.getItemPackages().iterator();

        while(packageIterator.hasNext()) {
            String item = packageIterator.next();
            packageString.append(Intrinsics.stringPlus(item, "\n"));
        }

        typedHolder.packagesView.setText(packageString.toString());
        TextView textView = typedHolder.originalAmountView;
        // OR-ing in the strike-through flag keeps the other paint flags. Applying it again to a
        // recycled holder changes nothing.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        typedHolder.originalAmountView.setText(model.getOriginalAmount());
        typedHolder.offerAmountView.setText(model.getOfferAmount());
        // The listener is rebuilt on every bind, so a recycled button always refers to the model
        // at this position.
        typedHolder.offersButton.setOnClickListener(new MegaOfferClickListener(listener, model));
    }


    /**
     * Caches the row's five views. Note the binding names differ from the roles: the offer name
     * comes from valueText, the packages from labelText, the original amount from footerText and
     * the offer amount from detailText.
     */
    public static final  class MegaOfferViewHolder extends RecyclerView.ViewHolder {

        public final TextView offerNameView;
        public final TextView packagesView;
        public final TextView originalAmountView;
        public final TextView offerAmountView;
        public final Button offersButton;


        public MegaOfferViewHolder(CardDetailBinding2 binding) {
            super(binding.root);

            this.offerNameView = binding.valueText;
            this.packagesView = binding.labelText;
            this.originalAmountView = binding.footerText;
            this.offerAmountView = binding.detailText;
            this.offersButton = binding.actionButton;

        }
    }
}
