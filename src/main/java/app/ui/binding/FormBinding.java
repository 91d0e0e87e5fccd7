/*
 * Gives typed access to a scrollable form built from table rows. The form has eight labels, three
 * text inputs, four spinners, an autocomplete input, a submit button, a nested loading binding and
 * a relative-layout container. Every field is final and assigned once in the constructor. The
 * field names follow position rather than the argument names, so a maintainer must check the
 * constructor to see which layout view each field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final Spinner spinnerOne;

  @NonNull
  public final Spinner spinnerTwo;

  @NonNull
  public final Spinner spinnerThree;

  @NonNull
  public final Spinner spinnerFour;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final AutoCompleteTextView autoCompleteInput;

  @NonNull
  public final LoadingBinding loadingView;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final TableRow rowOne;

  @NonNull
  public final TableRow rowTwo;

  @NonNull
  public final TableRow rowThree;

  /**
   * Twenty-three of the twenty-six arguments are stored. tableMoreInformation, rootLayout and
   * tableLegend are not kept; rootLayout is a second ScrollView, separate from rootView, which
   * getRoot returns.
   */
  public FormBinding(@NonNull ScrollView rootView, @NonNull TextView tvDate2,
      @NonNull TextView priceValue, @NonNull TextView statementValue,
      @NonNull TextView receivedBody, @NonNull EditText statementBody,
      @NonNull EditText receivedDate, @NonNull Button nallestBody, @NonNull TextView priceBody,
      @NonNull Spinner rankValue, @NonNull Spinner ratingValue,
      @NonNull Spinner accuracyValue, @NonNull Spinner complianceValue,
      @NonNull TextView rankBody, @NonNull TextView accuracyBody, @NonNull TextView ratingBody,
      @NonNull EditText complianceBody, @NonNull AutoCompleteTextView exchRate,
      @NonNull TableLayout tableMoreInformation, @NonNull LoadingBinding loadingView,
      @NonNull RelativeLayout contentLayout, @NonNull TableRow tableRow11,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull ScrollView rootLayout,
      @NonNull TableLayout tableLegend) {
    this.rootView = rootView;
    // labelOne through labelFour take tvDate2, priceValue, statementValue and receivedBody, in
    // that order.
    this.labelOne = tvDate2;
    this.labelTwo = priceValue;
    this.labelThree = statementValue;
    this.labelFour = receivedBody;
    // inputOne and inputTwo come from statementBody and receivedDate. submitButton is the Button
    // passed as nallestBody.
    this.inputOne = statementBody;
    this.inputTwo = receivedDate;
    this.submitButton = nallestBody;
    this.labelFive = priceBody;
    // The spinners keep the argument order: rankValue, ratingValue, accuracyValue, then
    // complianceValue.
    this.spinnerOne = rankValue;
    this.spinnerTwo = ratingValue;
    this.spinnerThree = accuracyValue;
    this.spinnerFour = complianceValue;
    // labelSix to labelEight take rankBody, accuracyBody and ratingBody. inputThree takes
    // complianceBody.
    this.labelSix = rankBody;
    this.labelSeven = accuracyBody;
    this.labelEight = ratingBody;
    this.inputThree = complianceBody;
    this.autoCompleteInput = exchRate;
    this.loadingView = loadingView;
    this.formContainer = contentLayout;
    // rowOne is tableRow11, while rowTwo and rowThree are tableRow3 and tableRow4, so the numbers
    // in the argument names do not follow the field order.
    this.rowOne = tableRow11;
    this.rowTwo = tableRow3;
    this.rowThree = tableRow4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
