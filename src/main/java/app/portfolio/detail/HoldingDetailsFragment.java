/*
 * Shows the details of one portfolio holding. onCreateView inflates the layout and gathers its
 * views into a MarketDetailBinding. onActivityCreated takes the company ID from the holding, looks
 * up the device's IPv4 address and Android ID, and enqueues a portfolio detail request. The reply
 * passes through PortfolioDetailCallback into the view model's detail LiveData, which
 * PortfolioDetailObserver watches for as long as the view lives. The holding must be assigned
 * before onActivityCreated runs, and the binding exists only after onCreateView.
 * applyGainLossColor colors a text view by the sign that follows its first word.
 */
package app.portfolio.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.util.Outlines;
import app.ui.binding.LoadingBinding;
import app.ui.binding.MarketDetailBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioHolding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class HoldingDetailsFragment extends MyBaseFragment {

   public static final int DEFAULT_ID = 0;
   /**
    * Stays null until onCreateView succeeds, and is assigned only there.
    */
   public MarketDetailBinding binding;
   /**
    * Parsed from the holding's company ID string in onActivityCreated, then sent with the detail
    * request.
    */
   public int companyId;
   /**
    * Must be assigned before onActivityCreated runs. Otherwise that method throws an
    * UninitializedPropertyAccessException naming "model".
    */
   public PortfolioHolding holding;
   /**
    * The view model is created once, on the first getValue, and reused afterwards.
    */
   public final Lazy viewModelLazy;

   public HoldingDetailsFragment() {
      // Creates the view model on first access
      final class ViewModelInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // ViewModelProvider scoped to this fragment returns the same instance across
            // configuration changes for as long as the fragment lives.
            ViewModel model = new ViewModelProvider(HoldingDetailsFragment.this).get(PortfolioDetailViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(HoldingDetailsViewModel::class.java)");
            return (PortfolioDetailViewModel) model;
         }

         public ViewModelInitializer() {
            super(0);
         }
      }
      this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
   }

   /**
    * Reads the color from the application context rather than the fragment, so it does not depend
    * on the fragment being attached.
    */
   public final void applyGainLossColor(TextView textView) {
      Application application = MyApplication.application;
      String text = textView.getText().toString();
      CharSequence charSequence = textView.getText();
      Intrinsics.checkNotNullExpressionValue(charSequence, "this.text");
      int color;
      // The text without its first word; a leading '-' marks a loss
      if(StringsKt.trim(StringsKt.replace(text, (String)StringsKt.split(charSequence, new String[]{" "}, false, 0).get(0), "", false)).toString().charAt(0) == 45) {
         color = R.color.live_trading_red;
      } else {
         color = R.color.live_trading_green;
      }

      textView.setTextColor(ContextCompat.getColor(application, color));
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.getActionBar().setTitle("Portfolio Details");
      this.getActionBar().setSubtitle("");
      // The holding is copied to a local and checked for null before anything else uses it.
      PortfolioHolding holding = this.holding;
      if(holding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("model");
         throw null;
      } else {
         // Integer.parseInt throws NumberFormatException if the holding's company ID is not a
         // decimal integer.
         this.companyId = Integer.parseInt(holding.getCompanyID());
         // This is the first access to the lazy value, so the view model is created here if no
         // earlier call created it.
         PortfolioDetailViewModel viewModel = (PortfolioDetailViewModel)this.viewModelLazy.getValue();
         ApiService apiService = viewModel.apiService;
         Integer boxedCompanyId = this.companyId;
         // Stays null when no interface has a non-loopback IPv4 address, or when listing the
         // interfaces fails. In either case null is sent with the request.
         String ipAddress = null;

         // First non-loopback IPv4 address of the device
         search:
         {
            try {
               Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
               Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");

               while(true) {
                  if(!networkInterfaces.hasMoreElements()) {
                     // Leaves the labelled block once every interface has been checked without a
                     // match.
                     break search;
                  }

                  NetworkInterface networkInterface = networkInterfaces.nextElement();
                  Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
                  Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                  Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");

                  while(inetAddresses.hasMoreElements()) {
                     InetAddress address = inetAddresses.nextElement();
                     Intrinsics.checkNotNullExpressionValue(address, "enumIpAddr.nextElement()");
                     // Loopback and IPv6 addresses are skipped. The first qualifying address ends
                     // both loops at once through the labelled break.
                     if(!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ipAddress = address.getHostAddress();
                        break search;
                     }
                  }
               }
            } catch (SocketException e) {
               // The SocketException is only printed, so the request is still sent, with a null
               // address.
               e.printStackTrace();
            }
         }

         // Reads the Android ID from Settings.Secure through the application's content resolver.
         String androidId = Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id");
         // The stored token and user ID are read through Outlines helpers, and the same user ID
         // lookup fills two argument positions. The company ID and three empty strings complete
         // the call. The request runs asynchronously, and its result goes to
         // PortfolioDetailCallback.
         apiService.getPortfolioDetail(ipAddress, androidId, Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", ""), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), boxedCompanyId, "", "", "").enqueue(new PortfolioDetailCallback(viewModel));
         // LiveData gives a new observer its latest value, so the order of enqueue and observe
         // cannot lose a reply. Using the view lifecycle owner removes the observer when the view
         // is destroyed.
         viewModel.detail.observe(this.getViewLifecycleOwner(), new PortfolioDetailObserver(this));
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates through the fragment's own layout inflater rather than the inflater parameter,
      // without attaching to the container.
      View view = this.getLayoutInflater().inflate(R.layout.activity_holding_details, container, false);
      // Before each lookup, missingId is set to the view about to be searched. If any lookup
      // returns null, the nested ifs fall through, and the exception below names exactly that
      // view.
      int missingId = R.id.cardView;
      CardView cardView = (CardView)view.findViewById(R.id.cardView);
      if(cardView != null) {
         missingId = R.id.company_symbol_textView;
         TextView companySymbolTextView = (TextView)view.findViewById(R.id.company_symbol_textView);
         if(companySymbolTextView != null) {
            missingId = R.id.cost_value_investment;
            TextView costValueInvestment = (TextView)view.findViewById(R.id.cost_value_investment);
            if(costValueInvestment != null) {
               missingId = R.id.details_recycler_view;
               RecyclerView detailsRecyclerView = (RecyclerView)view.findViewById(R.id.details_recycler_view);
               if(detailsRecyclerView != null) {
                  missingId = R.id.fifty_three_week_range_textView;
                  TextView fiftyThreeWeekRangeTextView = (TextView)view.findViewById(R.id.fifty_three_week_range_textView);
                  if(fiftyThreeWeekRangeTextView != null) {
                     missingId = R.id.gain_or_loss_textView;
                     TextView gainOrLossTextView = (TextView)view.findViewById(R.id.gain_or_loss_textView);
                     if(gainOrLossTextView != null) {
                        missingId = R.id.include_loading;
                        View includeLoading = view.findViewById(R.id.include_loading);
                        if(includeLoading != null) {
                           LoadingBinding loadingBinding = LoadingBinding.bind(includeLoading);
                           missingId = R.id.itemLayout;
                           RelativeLayout itemLayout = (RelativeLayout)view.findViewById(R.id.itemLayout);
                           if(itemLayout != null) {
                              missingId = R.id.linearlayout;
                              LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.linearlayout);
                              if(linearLayout != null) {
                                 missingId = R.id.market_change_in_price;
                                 TextView marketChangeInPrice = (TextView)view.findViewById(R.id.market_change_in_price);
                                 if(marketChangeInPrice != null) {
                                    missingId = R.id.market_price_textView;
                                    TextView marketPriceTextView = (TextView)view.findViewById(R.id.market_price_textView);
                                    if(marketPriceTextView != null) {
                                       missingId = R.id.market_value_textView;
                                       TextView marketValueTextView = (TextView)view.findViewById(R.id.market_value_textView);
                                       if(marketValueTextView != null) {
                                          missingId = R.id.overall_gain_or_loss_textView;
                                          TextView overallGainOrLossTextView = (TextView)view.findViewById(R.id.overall_gain_or_loss_textView);
                                          if(overallGainOrLossTextView != null) {
                                             missingId = R.id.qty_in_portfolio;
                                             TextView qtyInPortfolio = (TextView)view.findViewById(R.id.qty_in_portfolio);
                                             if(qtyInPortfolio != null) {
                                                missingId = R.id.sold_purchase_type;
                                                TextView soldPurchaseType = (TextView)view.findViewById(R.id.sold_purchase_type);
                                                if(soldPurchaseType != null) {
                                                   missingId = R.id.sold_qty;
                                                   TextView soldQty = (TextView)view.findViewById(R.id.sold_qty);
                                                   if(soldQty != null) {
                                                      missingId = R.id.sold_symbol;
                                                      TextView soldSymbol = (TextView)view.findViewById(R.id.sold_symbol);
                                                      if(soldSymbol != null) {
                                                         missingId = R.id.sold_transact_date;
                                                         TextView soldTransactDate = (TextView)view.findViewById(R.id.sold_transact_date);
                                                         if(soldTransactDate != null) {
                                                            missingId = R.id.sold_transact_no;
                                                            TextView soldTransactNo = (TextView)view.findViewById(R.id.sold_transact_no);
                                                            if(soldTransactNo != null) {
                                                               // The layout's root must be a FrameLayout, or this
                                                               // cast throws ClassCastException.
                                                               FrameLayout root = (FrameLayout)view;
                                                               MarketDetailBinding detailBinding = new MarketDetailBinding(root, cardView, companySymbolTextView, costValueInvestment, detailsRecyclerView, fiftyThreeWeekRangeTextView, gainOrLossTextView, loadingBinding, itemLayout, linearLayout, marketChangeInPrice, marketPriceTextView, marketValueTextView, overallGainOrLossTextView, qtyInPortfolio, soldPurchaseType, soldQty, soldSymbol, soldTransactDate, soldTransactNo);
                                                               Intrinsics.checkNotNullExpressionValue(detailBinding, "inflate(layoutInflater, container, false)");
                                                               // Set only after all twenty views are found, so the
                                                               // binding is never left partly filled.
                                                               this.binding = detailBinding;
                                                               return root;
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the package, type and entry of the missing view. For example, a
      // missing gain_or_loss_textView yields a message ending in "id/gain_or_loss_textView".
      String resourceName = view.getResources().getResourceName(missingId);
      String message = "Missing required view with ID: ".concat(resourceName);
      throw new NullPointerException(message);
   }
}
