/*
 * Inflates activity_phone_activition_token and binds a Pinview, a ProgressBar and a Button from
 * it. The static inflate resolves each id through requireView, which throws with the resource name
 * of any view not found, and casts the root to ScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.goodiebag.pinview.Pinview;
import com.ixnorix.merolagani.R;

/**
 * Rooted in a ScrollView; keeps the Pinview, the ProgressBar and the button as fields.
 */
public final class PinEntryBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final Pinview pinView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitButton;

  /**
   * The ImageView is the second argument, ahead of the Pinview, the ProgressBar and the Button.
   */
  public PinEntryBinding(@NonNull ScrollView rootView, @NonNull ImageView logo,
      @NonNull Pinview pinView, @NonNull ProgressBar progressBar,
      @NonNull Button submitButton) {
    this.root = rootView;
    this.pinView = pinView;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates activity_phone_activition_token for PhoneActivitionToken; submitButton asks for a new
   * code. The logo is not kept and is passed as null.
   */
  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_phone_activition_token, null, false);
    // Lookups run left to right as pinView, pinProgressBar, btnResendCode, so the first id not
    // found stops the rest and the constructor never runs.
    return new PinEntryBinding((ScrollView) root, null, requireView(root, R.id.pinView),
        requireView(root, R.id.pinProgressBar), requireView(root, R.id.btnResendCode));
  }

  /**
   * No type check happens here; if the found view is not the class the constructor expects, the
   * ClassCastException is raised in inflate.
   */
  private static <T extends View> T requireView(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

}
