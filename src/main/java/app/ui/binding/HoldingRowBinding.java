/*
 * Inflates the row_holding layout and binds its seven views (an ImageView, five TextViews and a
 * LinearLayoutCompat container) under a LinearLayout root. inflate checks each id in turn and
 * builds the binding only when all of them are found. The first absent view raises
 * NullPointerException carrying that id's resource name. The fields are final, so a caller can
 * keep one binding per row and write values straight into the text fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

public final class HoldingRowBinding
implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView detailsIcon;
    @NonNull
    public final TextView ltpText;
    @NonNull
    public final TextView pcloseText;
    @NonNull
    public final TextView remQtyText;
    @NonNull
    public final LinearLayoutCompat rowContainer;
    @NonNull
    public final TextView symbolText;
    @NonNull
    public final TextView valueText;

    public HoldingRowBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.root = linearLayout;
        this.detailsIcon = imageView;
        this.ltpText = textView;
        this.pcloseText = textView2;
        this.remQtyText = textView3;
        this.rowContainer = linearLayoutCompat;
        this.symbolText = textView4;
        this.valueText = textView5;
    }

    @NonNull
    public static HoldingRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent only lends layout parameters here because attachToRoot is false. When bl is
        // true the view is attached right after, which requires a non-null parent.
        View view = layoutInflater.inflate(R.layout.row_holding, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        // Lookups run in a fixed order: details, ltp, pclose, rem_qty, container, symbol, value.
        // Each nested branch continues only after its view is found, so a layout missing both
        // ltp_row and value_row reports ltp_row.
        ImageView imageView = (ImageView)view.findViewById(R.id.details_row);
        if (imageView != null) {
            TextView ltpView = (TextView)view.findViewById(R.id.ltp_row);
            if (ltpView != null) {
                TextView textView = (TextView)view.findViewById(R.id.pclose_row);
                if (textView != null) {
                    TextView textView2 = (TextView)view.findViewById(R.id.rem_qty_row);
                    if (textView2 != null) {
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)view.findViewById(R.id.row_container);
                        if (linearLayoutCompat != null) {
                            TextView textView3 = (TextView)view.findViewById(R.id.symbol_row);
                            if (textView3 != null) {
                                TextView textView4 = (TextView)view.findViewById(R.id.value_row);
                                if (textView4 != null) {
                                    // The TextView arguments all share one type, so the compiler
                                    // cannot catch a swap. The order here must match the
                                    // constructor's ltp, pclose, rem_qty, container, symbol, value
                                    // sequence. The root is cast to LinearLayout, and a different
                                    // root type fails with ClassCastException rather than
                                    // NullPointerException.
                                    return new HoldingRowBinding((LinearLayout)view, imageView, ltpView, textView, textView2, linearLayoutCompat, textView3, textView4);
                                }
                                int n = R.id.value_row;
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
                            }
                            int n = R.id.symbol_row;
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
                        }
                        int n = R.id.row_container;
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
                    }
                    int n = R.id.rem_qty_row;
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
                }
                int n = R.id.pclose_row;
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
            }
            int n = R.id.ltp_row;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        }
        // Reached only when details_row is absent, since every other failure throws inside its own
        // branch.
        int n = R.id.details_row;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
