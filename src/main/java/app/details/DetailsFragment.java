/*
 * Shows one DataCollection package in detail: name, image, price line, HTML description and an
 * action button. onCreateView inflates the layout and builds a WebContentBinding from its required
 * views. onActivityCreated then fills those views from model, which must already be set, and wires
 * the button to DetailsClickListener.
 */
package app.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.WebContentBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsFragment extends MyBaseFragment {
    public DetailsFragment() {
    }

    /**
     * The package shown here, read in onActivityCreated and by DetailsClickListener; it is not
     * assigned in this class, so it must be set before the activity-created step.
     */
    public DataCollection model;

    /**
     * Created in onCreateView and null until then, so it can only be used after the view exists.
     */
    public WebContentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.activity_details, container, false);
        // Look up each required child view; the first one missing is reported by its resource name
        int missingId = R.id.button_buy_now_details;
        Button actionButton = (Button) view.findViewById(R.id.button_buy_now_details);
        if (actionButton != null) {
            missingId = R.id.details_heading_textView;
            TextView titleText = (TextView) view.findViewById(R.id.details_heading_textView);
            if (titleText != null) {
                missingId = R.id.myImageView;
                ImageView iconImage = (ImageView) view.findViewById(R.id.myImageView);
                if (iconImage != null) {
                    missingId = R.id.price_textView;
                    TextView bodyText = (TextView) view.findViewById(R.id.price_textView);
                    if (bodyText != null) {
                        missingId = R.id.service_details_webView;
                        LollipopFixedWebView webView = (LollipopFixedWebView) view.findViewById(R.id.service_details_webView);
                        if (webView != null) {
                            // The layout root is cast to ScrollView, so the layout must keep a
                            // ScrollView at its root.
                            ScrollView scrollView = (ScrollView) view;
                            WebContentBinding binding = new WebContentBinding(scrollView, actionButton, titleText, iconImage, bodyText, webView);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                            this.binding = binding;
                            return scrollView;
                        }
                    }
                }
            }
        }
        // missingId always names the last id tried. For example, if the image view is absent, the
        // message carries the resource name of myImageView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getActionBar().setTitle(this.model.getPackageName());
        this.getActionBar().setSubtitle((CharSequence)"");

        Picasso picasso = Picasso.get();
        // Picasso loads the package image asynchronously and shows the loading drawable until it
        // arrives.
        RequestCreator request = picasso.load(this.model.getPackageImage());
        request.placeholder(R.drawable.loading);
        request.into(binding.iconImage, null);
        // The description string is rendered as UTF-8 HTML; with a null base URL there is nothing
        // to resolve relative paths against.
        binding.webView.loadDataWithBaseURL((String)null, this.model.getDescription(), "text/html; charset=utf-8", "utf-8", (String)null);

        binding.titleText.setText(this.model.getPackageName());
        // Builds the price line: for example, amount 500 and periodDays 30 give "Rs 500 for 30".
        StringBuilder builder = (new StringBuilder()).append("Rs ").append(this.model.getAmount()).append(" for ");
        binding.bodyText.setText(builder.append(this.model.getPeriodDays()).toString());
        binding.actionButton.setOnClickListener(new DetailsClickListener(this));

    }
}
