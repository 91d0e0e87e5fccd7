/*
 * Shows either training benefits or training videos in one RecyclerView, chosen by the tags
 * string. When tags equals "Benefits" ignoring case, rows use the benefits layout and read list: a
 * heading, a description and a certificate image fetched with Picasso. In any other case rows use
 * the video layout and read trainerList: the trainer name plus an embedded video page loaded into
 * a web view. The same tags test appears in creating, binding, counting and the view holder, so
 * all four must stay in step.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.training_details.Trainer;
import com.ixnorix.merolagani.acl.mvvm.model.training_details.Trainigactivitycertificate;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public final class TrainingAdapter extends RecyclerView.Adapter<TrainingAdapter.TrainingViewHolder> {
    public List<Trainigactivitycertificate> list;
    public List<Trainer> trainerList;
    /**
     * The default is not "Benefits", so an adapter built with the single-argument constructor runs
     * in video mode.
     */
    public String tags = "NotBenefits";

    /**
     * Sets the benefits data; list is read only when tags equals "Benefits" ignoring case.
     */
    public TrainingAdapter(List<Trainigactivitycertificate> list, String tags) {
        this.list = list;
        this.tags = tags;
    }

    /**
     * Video mode: tags keeps its default, so trainerList feeds both the count and bind.
     */
    public TrainingAdapter(List<Trainer> list) {
        this.trainerList = list;
    }

    @Override
    public TrainingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; the layout is picked from tags alone, so every row in one adapter
        // has the same layout.
        if (!tags.equalsIgnoreCase("Benefits")) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_url, parent, false);
            return new TrainingViewHolder(v, tags);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_benefits, parent, false);
            return new TrainingViewHolder(v, tags);
        }
    }

    @Override
    public void onBindViewHolder(TrainingViewHolder holder, int position) {
        if (!tags.equalsIgnoreCase("Benefits")) {
            Trainer trainer = trainerList.get(position);
            String url = trainer.getVideoUrl().replace("//", "");
            Log.d("url", "My Url " + url);
            // The url is HTML-escaped before it goes into the src attribute, so characters such as
            // quotes are encoded inside the attribute value.
            String videoUrl = "<html><body><iframe width=\"380\" height=\"300\" " +
                    "src=\"https://" + TextUtils.htmlEncode(url) + "\"" + " " + "+frameborder=\"0\" allowfullscreen></iframe></body></html>";
            holder.trainerName.setText(trainerList.get(position).getTrainerName());
            // JavaScript is enabled before the page is loaded, so the iframe's content runs with
            // it on from the start.
            holder.webView.getSettings().setJavaScriptEnabled(true);
            holder.webView.loadDataWithBaseURL(null, videoUrl, "text/html", "utf-8", null);
            // VideoChromeClient supplies a poster bitmap when the WebView has none of its own.
            holder.webView.setWebChromeClient(new VideoChromeClient());
        } else {
            holder.descriptionText.setText(list.get(position).getRefresherWorkshopDescription());
            // The heading depends only on position: the first row is the refresher workshop and
            // every later row is certification.
            if (position == 0) holder.headingText.setText("Refresher's Workshop");
            else {
                holder.headingText.setText("Certification");
            }
            // The image name from the model is appended to a fixed path.
            String imageUrl = "https://images.training-portal.example//Content/TrainingImage/" + list.get(position).getRefresherWorkshopImage();
            // Picasso loads asynchronously, shows the loading drawable meanwhile, resizes to 1500
            // by 1000 and scales with centerInside so the image fits without cropping.
            RequestCreator request = Picasso.get().load(imageUrl);
            request.placeholder(R.drawable.loading);
            request.resize(1500, 1000);
            request.centerInside();
            request.into(holder.certificateImage);
        }
    }

    @Override
    public int getItemCount() {
        // Same tags test as onCreateViewHolder, so the count comes from the list the current mode
        // binds from.
        return !tags.equalsIgnoreCase("Benefits") ? trainerList.size() : list.size();
    }

    public static final class TrainingViewHolder extends RecyclerView.ViewHolder {
        public TextView headingText;
        public TextView descriptionText;
        public ImageView certificateImage;
        public TextView trainerName;
        public LollipopFixedWebView webView;

        public TrainingViewHolder(View view, String tags) {
            super(view);
            // Only the views of the chosen layout are looked up; the others stay null, so bind
            // must take the same branch.
            if (!tags.equalsIgnoreCase("Benefits")) {
                webView = view.findViewById(R.id.tv_webview);
                trainerName = view.findViewById(R.id.tv_trainer);
            } else {
                headingText = view.findViewById(R.id.heading_textView);
                descriptionText = view.findViewById(R.id.description_textView);
                certificateImage = view.findViewById(R.id.certificate_imageView);
            }
        }
    }
}
