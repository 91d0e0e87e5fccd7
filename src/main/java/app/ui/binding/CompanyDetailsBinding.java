/*
 * Holds the views of the company details screen and builds itself from the
 * activity_company_details layout. inflate is the entry point. It inflates the layout with no
 * parent, looks up each required view by id in a fixed order, and passes them all to the
 * constructor. If any lookup fails, it throws NullPointerException naming the first id it could
 * not find. Every field is final and set once, so a binding keeps the same view objects for its
 * whole life, and getRoot hands back the inflated top view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixnorix.merolagani.R;

/**
 * Binding for the company details screen: the header figures, the three corporate-action buttons,
 * and the tabs with their pager, under a loading overlay.
 */
public final class CompanyDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the view found under include_loading; LoadingBinding.bind runs only after that lookup
   * has succeeded.
   */
  @NonNull
  public final LoadingBinding includeLoading;

  @NonNull
  public final TextView avgVol;

  @NonNull
  public final TextView bonus;

  /**
   * The bonus, dividend and right share entries each come as a text, a LinearLayout button and a
   * link text, and inflate requires all nine.
   */
  @NonNull
  public final LinearLayout bonusButton;

  @NonNull
  public final TextView bonusLink;

  @NonNull
  public final TextView bv;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView dividend;

  @NonNull
  public final LinearLayout dividendButton;

  @NonNull
  public final TextView dividendLink;

  @NonNull
  public final TextView eps;

  @NonNull
  public final TextView fiftyTwoWeeksHighLow;

  /**
   * A LinearLayout here, while PurchaseDetailsBinding's itemLayout is a CardView, so code shared
   * between those screens cannot assume one type for it.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView lastTradeOn;

  @NonNull
  public final TextView ltp;

  @NonNull
  public final TextView marketCapitalization;

  @NonNull
  public final TextView oneHundredTwentyDays;

  @NonNull
  public final TextView oneYearYield;

  @NonNull
  public final TextView pbv;

  @NonNull
  public final TextView peRatio;

  @NonNull
  public final TextView percentageChange;

  @NonNull
  public final TextView rightShare;

  @NonNull
  public final LinearLayout rightShareButton;

  @NonNull
  public final TextView rightShareLink;

  @NonNull
  public final TextView sector;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * After the root and the include, arguments follow the ids' alphabetical order. Most are
   * TextViews, so swapping two still compiles but binds each field to the wrong view.
   */
  public CompanyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingBinding includeLoading, @NonNull TextView avgVol, @NonNull TextView bonus,
      @NonNull LinearLayout bonusButton, @NonNull TextView bonusLink, @NonNull TextView bv,
      @NonNull TextView companyName, @NonNull TextView dividend,
      @NonNull LinearLayout dividendButton, @NonNull TextView dividendLink, @NonNull TextView eps,
      @NonNull TextView fiftyTwoWeeksHighLow, @NonNull LinearLayout itemLayout,
      @NonNull TextView lastTradeOn, @NonNull TextView ltp, @NonNull TextView marketCapitalization,
      @NonNull TextView oneHundredTwentyDays, @NonNull TextView oneYearYield, @NonNull TextView pbv,
      @NonNull TextView peRatio, @NonNull TextView percentageChange, @NonNull TextView rightShare,
      @NonNull LinearLayout rightShareButton, @NonNull TextView rightShareLink,
      @NonNull TextView sector, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.avgVol = avgVol;
    this.bonus = bonus;
    this.bonusButton = bonusButton;
    this.bonusLink = bonusLink;
    this.bv = bv;
    this.companyName = companyName;
    this.dividend = dividend;
    this.dividendButton = dividendButton;
    this.dividendLink = dividendLink;
    this.eps = eps;
    this.fiftyTwoWeeksHighLow = fiftyTwoWeeksHighLow;
    this.itemLayout = itemLayout;
    this.lastTradeOn = lastTradeOn;
    this.ltp = ltp;
    this.marketCapitalization = marketCapitalization;
    this.oneHundredTwentyDays = oneHundredTwentyDays;
    this.oneYearYield = oneYearYield;
    this.pbv = pbv;
    this.peRatio = peRatio;
    this.percentageChange = percentageChange;
    this.rightShare = rightShare;
    this.rightShareButton = rightShareButton;
    this.rightShareLink = rightShareLink;
    this.sector = sector;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_company_details with no parent. A missing view throws NullPointerException
   * naming its id.
   */
  @NonNull
  public static CompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own top view and
    // applies no parent layout parameters to it; whoever adds the view supplies them.
    View root = inflater.inflate(R.layout.activity_company_details, null, false);
    // Declared outside the labelled block so the id of the failed lookup is still readable after a
    // break.
    int id;
    // A break from any check skips the return and falls through to the throw below; only when
    // every view is found does control reach the constructor.
    missingId: {
      // id is set before each lookup, so on a break it names the view just found missing. With
      // avgVol and eps both absent, the message names avgVol, because avgVol is checked first.
      id = R.id.include_loading;
      View includeLoadingView = root.findViewById(id);
      if (includeLoadingView == null) {
        break missingId;
      }
      // Reached only once the include is known to exist, so bind is never handed null from here.
      LoadingBinding includeLoading = LoadingBinding.bind(includeLoadingView);

      id = R.id.avgVol;
      TextView avgVol = root.findViewById(id);
      if (avgVol == null) {
        break missingId;
      }

      id = R.id.bonus;
      TextView bonus = root.findViewById(id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.bonusButton;
      LinearLayout bonusButton = root.findViewById(id);
      if (bonusButton == null) {
        break missingId;
      }

      id = R.id.bonusLink;
      TextView bonusLink = root.findViewById(id);
      if (bonusLink == null) {
        break missingId;
      }

      id = R.id.bv;
      TextView bv = root.findViewById(id);
      if (bv == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = root.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.dividend;
      TextView dividend = root.findViewById(id);
      if (dividend == null) {
        break missingId;
      }

      id = R.id.dividendButton;
      LinearLayout dividendButton = root.findViewById(id);
      if (dividendButton == null) {
        break missingId;
      }

      id = R.id.dividendLink;
      TextView dividendLink = root.findViewById(id);
      if (dividendLink == null) {
        break missingId;
      }

      id = R.id.eps;
      TextView eps = root.findViewById(id);
      if (eps == null) {
        break missingId;
      }

      id = R.id.fiftyTwoWeeksHighLow;
      TextView fiftyTwoWeeksHighLow = root.findViewById(id);
      if (fiftyTwoWeeksHighLow == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = root.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.lastTradeOn;
      TextView lastTradeOn = root.findViewById(id);
      if (lastTradeOn == null) {
        break missingId;
      }

      id = R.id.ltp;
      TextView ltp = root.findViewById(id);
      if (ltp == null) {
        break missingId;
      }

      id = R.id.marketCapitalization;
      TextView marketCapitalization = root.findViewById(id);
      if (marketCapitalization == null) {
        break missingId;
      }

      id = R.id.oneHundredTwentyDays;
      TextView oneHundredTwentyDays = root.findViewById(id);
      if (oneHundredTwentyDays == null) {
        break missingId;
      }

      id = R.id.oneYearYield;
      TextView oneYearYield = root.findViewById(id);
      if (oneYearYield == null) {
        break missingId;
      }

      id = R.id.pbv;
      TextView pbv = root.findViewById(id);
      if (pbv == null) {
        break missingId;
      }

      id = R.id.peRatio;
      TextView peRatio = root.findViewById(id);
      if (peRatio == null) {
        break missingId;
      }

      id = R.id.percentageChange;
      TextView percentageChange = root.findViewById(id);
      if (percentageChange == null) {
        break missingId;
      }

      id = R.id.rightShare;
      TextView rightShare = root.findViewById(id);
      if (rightShare == null) {
        break missingId;
      }

      id = R.id.rightShareButton;
      LinearLayout rightShareButton = root.findViewById(id);
      if (rightShareButton == null) {
        break missingId;
      }

      id = R.id.rightShareLink;
      TextView rightShareLink = root.findViewById(id);
      if (rightShareLink == null) {
        break missingId;
      }

      id = R.id.sector;
      TextView sector = root.findViewById(id);
      if (sector == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = root.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = root.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws.
      return new CompanyDetailsBinding((LinearLayout) root, includeLoading, avgVol, bonus,
          bonusButton, bonusLink, bv, companyName, dividend, dividendButton, dividendLink, eps,
          fiftyTwoWeeksHighLow, itemLayout, lastTradeOn, ltp, marketCapitalization,
          oneHundredTwentyDays, oneYearYield, pbv, peRatio, percentageChange, rightShare,
          rightShareButton, rightShareLink, sector, tabLayout, viewPager);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in id/ and the
    // entry name, for example id/viewPager when the pager is absent.
    String missingId = root.getResources().getResourceName(id);
    // This is an unchecked exception and inflate declares nothing, so a layout that lacks any
    // listed id fails at the first inflate call rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
