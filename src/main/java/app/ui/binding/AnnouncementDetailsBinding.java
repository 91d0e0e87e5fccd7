/*
 * Holds the views of the company announcement screen under descriptive field names. The
 * constructor maps each layout-named argument onto its field, for example contBonusShare to
 * bonusSharePercent and txtCompDetail to companyName. Code using this binding therefore refers to
 * the field names, not the layout ids. getRoot returns the outer ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_company_announcement: the announcement's fields, its image and the
 * loading include under a ScrollView root. image and imageView are the same view.
 */
public final class AnnouncementDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView agenda;

  @NonNull
  public final TextView announcementDate;

  @NonNull
  public final TextView announcementDetail;

  @NonNull
  public final TextView bonusSharePercent;

  @NonNull
  public final TextView bookcloseDate;

  @NonNull
  public final TextView cashDividendPercent;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fiscalYear;

  @NonNull
  public final TextView rightShareRatio;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView actionTime;

  @NonNull
  public final TextView actionVenue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding for the included loading layout, so its views are reached through
   * includeLoading rather than directly on this class.
   */
  @NonNull
  public final LoadingBinding includeLoading;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView companyName;

  /**
   * Two arguments, scrollView and tableAnnouncement, are accepted but not stored, so this binding
   * offers no field for the inner scroll view or the announcement table.
   */
  public AnnouncementDetailsBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull TextView contAgenda, @NonNull TextView contAnnouncementDate,
      @NonNull TextView contAnnouncementDetail, @NonNull TextView contBonusShare,
      @NonNull TextView contBookCloseDate, @NonNull TextView contCashDividend,
      @NonNull TextView contDate, @NonNull TextView contFiscalYr,
      @NonNull TextView contRightShareRatio, @NonNull TextView contSymbol,
      @NonNull TextView contTime, @NonNull TextView contVenue, @NonNull ImageView imageView,
      @NonNull LoadingBinding includeLoading, @NonNull RelativeLayout relativeLayout,
      @NonNull TableLayout tableAnnouncement, @NonNull TextView txtCompDetail) {
    // rootView is a separate argument from scrollView, and only rootView is kept.
    this.rootView = rootView;
    this.agenda = contAgenda;
    this.announcementDate = contAnnouncementDate;
    this.announcementDetail = contAnnouncementDetail;
    this.bonusSharePercent = contBonusShare;
    this.bookcloseDate = contBookCloseDate;
    this.cashDividendPercent = contCashDividend;
    // date receives contDate, while announcementDate receives contAnnouncementDate, so the two
    // date fields hold different views.
    this.date = contDate;
    this.fiscalYear = contFiscalYr;
    this.rightShareRatio = contRightShareRatio;
    this.symbol = contSymbol;
    this.actionTime = contTime;
    this.actionVenue = contVenue;
    this.image = imageView;
    this.imageView = imageView;
    this.includeLoading = includeLoading;
    this.relativeLayout = relativeLayout;
    this.companyName = txtCompDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
