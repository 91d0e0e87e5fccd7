package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.goodiebag.pinview.Pinview;

/**
 * Rooted in a ScrollView; keeps the Pinview and the ProgressBar as fields.
 */
public final class PinEntryBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final Pinview pinView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Positional arguments: logo comes before pinView, and submitButton is last.
   */
  public PinEntryBinding(@NonNull ScrollView rootView, @NonNull ImageView logo,
      @NonNull Pinview pinView, @NonNull ProgressBar progressBar,
      @NonNull Button submitButton) {
    this.root = rootView;
    this.pinView = pinView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
