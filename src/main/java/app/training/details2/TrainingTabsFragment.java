/*
 * Renders one training tab: an HTML body in a WebView, an action button and a list. onCreateView
 * builds WebDetailBinding. onActivityCreated loads webContent, installs the poster client and
 * wires the button to ApplyClickListener. It then fills the list with trainers, or with
 * certificates labelled by tags when tags equals "Benefits" ignoring case. tags, webContent and
 * the chosen list must be set before onActivityCreated runs. trainingInfo is only needed by the
 * time the button is tapped.
 */
package app.training.details2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.adapter.TrainingAdapter;
import app.ui.binding.WebDetailBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.training_details.Trainer;
import com.ixnorix.merolagani.acl.mvvm.model.training_details.Trainigactivitycertificate;
import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingInfo;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class TrainingTabsFragment extends MyBaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public WebDetailBinding binding;
    /**
     * Selects the list's content. A null value does not match "Benefits", so it takes the trainers
     * branch.
     */
    public String tags;
    public String webContent;
    public List<Trainer> trainers;
    public TrainingInfo trainingInfo;
    /**
     * Created empty here; the Benefits branch passes this same list instance to the adapter.
     */
    public final ArrayList<Trainigactivitycertificate> certificates = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        WebDetailBinding binding = this.binding;
        // The throw stops execution, so the code below never runs with a null binding.
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        WebView webView = binding.webView;
        // With a base URL the data is taken as is, without URL escaping; the given encoding
        // decides how its characters are read.
        webView.loadDataWithBaseURL(null, this.webContent, "text/html", "utf-8", null);

        // Gives any video in the loaded page the fallback poster when the platform supplies none.
        this.binding.webView.setWebChromeClient(new PosterChromeClient());

        (this.binding.actionButton).setOnClickListener(new ApplyClickListener(this));

        TrainingAdapter adapter;
        // The comparison ignores case, so "benefits" or "BENEFITS" also select certificates.
        if (!StringsKt.equals(this.tags, "Benefits", true)) {
            List<Trainer> trainers = this.trainers;
            if (trainers == null) {
                // Throws when trainers was never assigned, before an adapter is built from it.
                Intrinsics.throwUninitializedPropertyAccessException("trainer");
            }

            adapter = new TrainingAdapter(trainers);
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.application));
            app.util.Outlines.setUpRecyclerView(this.binding.recyclerView);
        } else {
            ArrayList<Trainigactivitycertificate> certificates = this.certificates;
            String tags = this.tags;
            // Throws when tags is null, although a null value cannot reach this branch, because
            // the equality test above fails for it.
            if (tags == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tags");
            }

            adapter = new TrainingAdapter(certificates, tags);
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.application));
            app.util.Outlines.setUpRecyclerView(this.binding.recyclerView);
        }

        // Attached after either branch has set the layout manager on the same RecyclerView.
        this.binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_tab_traniing, container, false);
        // Holds the id being checked, so the failure names the first missing view, in the order
        // button, recyclerView, webView.
        int id = R.id.button;
        Button button = view.findViewById(R.id.button);
        if (button != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.webView;
                LollipopFixedWebView webView = view.findViewById(R.id.webView);
                if (webView != null) {
                    // The layout root must be a NestedScrollView; the cast fails otherwise.
                    NestedScrollView root = (NestedScrollView) view;
                    WebDetailBinding binding = new WebDetailBinding(root, button, recyclerView, webView);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                    this.binding = binding;
                    return root;
                }
            }
        }

        // Reached only when a lookup returned null; the message carries that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
