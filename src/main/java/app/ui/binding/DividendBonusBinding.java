/*
 * Inflates the dividend_bonus_and_right_share layout and binds its heading layout, message card,
 * list and message text to final fields. The static inflate looks up five child views by id in a
 * fixed order and builds the binding only when every one is found; otherwise it throws with the
 * resource name of the first id not found. The layout's root element has to be a RelativeLayout,
 * since inflate casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

public final class DividendBonusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final CardView messageCard;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView messageText;

  /**
   * The syNoText argument sits between the list and the message text, so messageText is the sixth
   * argument, not the fifth.
   */
  public DividendBonusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headingLayout, @NonNull CardView messageCard,
      @NonNull RecyclerView itemList, @NonNull TextView syNoText,
      @NonNull TextView messageText) {
    this.root = rootView;
    this.headingLayout = headingLayout;
    this.messageCard = messageCard;
    this.itemList = itemList;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DividendBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a given parent still supplies the root's layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dividend_bonus_and_right_share, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed; for example, if msg_cardview is not found the message
    // names that id and the later lookups never run.
    missingId: {
      id = R.id.heading_Linearlayout_dialog;
      LinearLayout headingLayout = root.findViewById(id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.msg_cardview;
      CardView messageCard = root.findViewById(id);
      if (messageCard == null) {
        break missingId;
      }

      id = androidx.preference.ktx.R.id.recycler_view;
      RecyclerView itemList = root.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.syNoTextView;
      TextView syNoText = root.findViewById(id);
      if (syNoText == null) {
        break missingId;
      }

      id = R.id.text_view_msg;
      TextView messageText = root.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new DividendBonusBinding((RelativeLayout) root, headingLayout, messageCard,
          itemList, syNoText, messageText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
