/*
 * Holds the views of the AGM detail screen so callers reach them through typed fields. The static
 * inflate builds the layout, adds it to the parent when asked, then looks up the seven text views
 * one after another in a fixed order. The constructor only stores what it is given, and getRoot
 * hands back the ScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

/**
 * Binding for the AGM detail screen: seven text views inside a ScrollView root.
 */
public final class ActivityAgmDetailsBinding implements ViewBinding {
  /**
   * The layout's top view: getRoot returns it, and inflate casts the inflated root to this type.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView textViewAgenda;

  @NonNull
  public final TextView textViewBonusShare;

  @NonNull
  public final TextView textViewBookcloseDate;

  @NonNull
  public final TextView textViewCashDevidend;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewFiscalYear;

  @NonNull
  public final TextView textViewRightShare;

  /**
   * Stores each view as given, with no lookup of its own, so any caller other than inflate must
   * pass views already found in the layout, in this parameter order.
   */
  public ActivityAgmDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView textViewAgenda, @NonNull TextView textViewBonusShare,
      @NonNull TextView textViewBookcloseDate, @NonNull TextView textViewCashDevidend,
      @NonNull TextView textViewDescription, @NonNull TextView textViewFiscalYear,
      @NonNull TextView textViewRightShare) {
    this.rootView = rootView;
    this.textViewAgenda = textViewAgenda;
    this.textViewBonusShare = textViewBonusShare;
    this.textViewBookcloseDate = textViewBookcloseDate;
    this.textViewCashDevidend = textViewCashDevidend;
    this.textViewDescription = textViewDescription;
    this.textViewFiscalYear = textViewFiscalYear;
    this.textViewRightShare = textViewRightShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_agm_details; a missing text view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityAgmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so the
    // lookups and the ScrollView cast below act on the inflated view. Attaching to the parent is
    // then done by hand.
    View root = inflater.inflate(R.layout.activity_agm_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the resource id of the lookup in progress, so after a failed lookup it still names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the later lookups and the
    // return. For example, if textViewBonusShare is absent, id is R.id.textViewBonusShare when the
    // block ends, and the exception names that resource; the textViewAgenda already found is
    // dropped.
    missingId: {
      id = R.id.textViewAgenda;
      TextView textViewAgenda = root.findViewById(id);
      if (textViewAgenda == null) {
        break missingId;
      }

      id = R.id.textViewBonusShare;
      TextView textViewBonusShare = root.findViewById(id);
      if (textViewBonusShare == null) {
        break missingId;
      }

      id = R.id.textViewBookcloseDate;
      TextView textViewBookcloseDate = root.findViewById(id);
      if (textViewBookcloseDate == null) {
        break missingId;
      }

      id = R.id.textViewCashDevidend;
      TextView textViewCashDevidend = root.findViewById(id);
      if (textViewCashDevidend == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = root.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewFiscalYear;
      TextView textViewFiscalYear = root.findViewById(id);
      if (textViewFiscalYear == null) {
        break missingId;
      }

      id = R.id.textViewRightShare;
      TextView textViewRightShare = root.findViewById(id);
      if (textViewRightShare == null) {
        break missingId;
      }

      // The layout's top element must be a ScrollView, or this cast throws.
      return new ActivityAgmDetailsBinding((ScrollView) root, textViewAgenda, textViewBonusShare,
          textViewBookcloseDate, textViewCashDevidend, textViewDescription, textViewFiscalYear,
          textViewRightShare);
    }
    // Reached only through a break, so id is the first id, in lookup order, whose view was not
    // found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
