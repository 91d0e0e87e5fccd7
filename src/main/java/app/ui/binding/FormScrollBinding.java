/*
 * Holds the views of a scrolling form under a ScrollView root: a logo, six EditText inputs, a
 * submit Button, a nested LoadingBinding and a buttons-row LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FormScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final LinearLayout buttonsRow;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView logo;

  /**
   * Nested binding of type LoadingBinding for an included sub-layout; its views are reached
   * through it.
   */
  @NonNull
  public final LoadingBinding includedHeader;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Button submitButton;

  /**
   * Eighteen arguments run logo, email, submit button, password, confirm, name, phone, address,
   * included header, buttons row, then seven TextViews; the six inputs all share the EditText
   * type, so a swap among them still compiles.
   */
  public FormScrollBinding(@NonNull ScrollView rootView, @NonNull ImageView logo,
      @NonNull EditText emailInput, @NonNull Button submitButton,
      @NonNull EditText passwordInput, @NonNull EditText confirmInput,
      @NonNull EditText nameInput, @NonNull EditText phoneInput,
      @NonNull EditText addressInput, @NonNull LoadingBinding includedHeader,
      @NonNull LinearLayout buttonsRow, @NonNull TextView toolbarText,
      @NonNull TextView syncText, @NonNull TextView statusText,
      @NonNull TextView summaryTotalText, @NonNull TextView summarySymbolsText,
      @NonNull TextView cancelText, @NonNull TextView refreshText) {
    this.root = rootView;
    this.logo = logo;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.includedHeader = includedHeader;
    this.buttonsRow = buttonsRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
