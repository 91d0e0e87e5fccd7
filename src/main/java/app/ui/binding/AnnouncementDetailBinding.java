/*
 * Inflates an announcement detail layout and wraps its title text, feature card and date text.
 * inflate first inflates the layout and attaches it if asked. It then looks up four required ids
 * in a fixed order and builds the binding only if every one is found; otherwise it throws with the
 * name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

public final class AnnouncementDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView featureCard;

  @NonNull
  public final TextView dateText;

  public AnnouncementDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView details111, @NonNull LinearLayout announcementNews,
      @NonNull CardView featurenews, @NonNull TextView publishDate) {
    this.rootView = rootView;
    // The field and parameter names differ, so match them through inflate: titleText is the view
    // found under R.id.announcementDetails and dateText the one under R.id.publishDate.
    this.titleText = details111;
    this.featureCard = featurenews;
    this.dateText = publishDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.announcement_news_details_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id of the first required view that could not be found
    int id;
    // A failed lookup stores its id and breaks out of this block to the throw. Reaching the return
    // means all four views were found.
    missingId: {
      TextView details111 = root.findViewById(R.id.announcementDetails);
      if (details111 == null) {
        id = R.id.announcementDetails;
        break missingId;
      }

      LinearLayout announcementNews = root.findViewById(R.id.announcementNews);
      if (announcementNews == null) {
        id = R.id.announcementNews;
        break missingId;
      }

      CardView featurenews = root.findViewById(R.id.featurenews);
      if (featurenews == null) {
        id = R.id.featurenews;
        break missingId;
      }

      TextView publishDate = root.findViewById(R.id.publishDate);
      if (publishDate == null) {
        id = R.id.publishDate;
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout, otherwise a
      // ClassCastException is thrown.
      return new AnnouncementDetailBinding((RelativeLayout) root, details111, announcementNews,
          featurenews, publishDate);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
