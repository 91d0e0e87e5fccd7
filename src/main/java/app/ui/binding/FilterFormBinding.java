/*
 * Exposes a filter form's views under a LinearLayoutCompat root. These are a search button, a text
 * input, a category spinner, a filter card, a reset button, four text views and two nested
 * bindings: one for a two-panel header and one for a loading indicator. The fields are final and
 * set once by the constructor. Callers reach the nested layouts through searchHeader and
 * loadingView rather than by id lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FilterFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TwoPanelBinding searchHeader;

  @NonNull
  public final LoadingBinding loadingView;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final MaterialCardView filterCard;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * Thirteen of the nineteen arguments are stored. detailsUpdate, tvName, bullionData,
   * detailsRate, statisticsBody and infoText are accepted but not kept.
   */
  public FilterFormBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnSearch,
      @NonNull TextView detailsUpdate, @NonNull EditText filterList, @NonNull TextView tvName,
      @NonNull TwoPanelBinding twoPanelDetails, @NonNull LoadingBinding loadingView,
      @NonNull Spinner nepseValue, @NonNull MaterialCardView filterContainer,
      @NonNull RelativeLayout contentLayout, @NonNull Button floatingButton,
      @NonNull TextView bullionData, @NonNull TextView detailsRate,
      @NonNull TextView statisticsBody, @NonNull TextView infoText, @NonNull TextView tvDate,
      @NonNull TextView detailsDate, @NonNull TextView tvDetailsDate, @NonNull TextView bsDate) {
    this.rootView = rootView;
    this.submitButton = btnSearch;
    this.inputField = filterList;
    this.searchHeader = twoPanelDetails;
    this.loadingView = loadingView;
    this.categorySpinner = nepseValue;
    this.filterCard = filterContainer;
    this.contentLayout = contentLayout;
    // resetButton holds the view passed as floatingButton, not btnSearch, which becomes
    // submitButton.
    this.resetButton = floatingButton;
    // The four text fields take the last four arguments in order: tvDate, detailsDate,
    // tvDetailsDate and then bsDate.
    this.titleText = tvDate;
    this.subtitleText = detailsDate;
    this.hintText = tvDetailsDate;
    this.footerText = bsDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
