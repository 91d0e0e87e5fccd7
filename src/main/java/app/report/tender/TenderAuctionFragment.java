/*
 * Shows a company's tenders and auctions through a RecyclerCardBinding that wraps a loading view,
 * an item layout, a message card, a list and a message text. onCreateView requires all five child
 * views. onActivityCreated gathers an IPv4 address, the Android ID, a stored token and user id,
 * and sends them with companySymbol through getTenderAuction. TenderAuctionCallback places the
 * reply in the fragment-scoped view model's tenderAuction LiveData, and TenderAuctionObserver
 * reacts to it.
 */
package app.report.tender;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.data.network.api.service.ApiService;
import app.callbacks.StringCallback;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.RecyclerCardBinding;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Objects;

public final class TenderAuctionFragment extends MyBaseFragment {
   /**
    * This field is static and shared by all instances. Each instance copies it in onCreate and
    * keeps that copy across restores; onActivityCreated throws while the copy is null.
    */
   public static String symbol;

   /**
    * Assigned only in onCreateView, after every required child view was found.
    */
   public RecyclerCardBinding binding;

   /**
    * Evaluated once in onActivityCreated; later accesses return the same
    * TenderAndAuctionViewModel.
    */
   public final Lazy viewModelLazy = LazyKt.lazy(new TenderAuctionFragment.ViewModelInitializer());

   /**
    * Hands each received string to forwardMessage under the CompanyAnnouncement tag.
    */
   public final StringCallback announcementListener = new StringCallback() {
      @Override
      public void accept(String item) {
         Intrinsics.checkNotNullParameter(item, "item");
         TenderAuctionFragment.this.forwardMessage("CompanyAnnouncement", item);
      }
   };

   public TenderAuctionFragment() {
      super();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_tender_and_auction, container, false);
      // layoutId is moved to each id just before it is looked up, so a null result names that
      // view. For example, a missing msg_cardview leaves layoutId at R.id.msg_cardview.
      int layoutId = R.id.include_loading;
      View include_loading = root.findViewById(R.id.include_loading);
      if (include_loading != null) {
         LoadingBinding binding2 = LoadingBinding.bind(include_loading);
         layoutId = R.id.itemLayout;
         RelativeLayout itemLayout = (RelativeLayout) root.findViewById(R.id.itemLayout);
         if (itemLayout != null) {
            layoutId = R.id.msg_cardview;
            CardView msgCardView = (CardView) root.findViewById(R.id.msg_cardview);
            if (msgCardView != null) {
               layoutId = R.id.recycler_view_tender_auction;
               RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view_tender_auction);
               if (recyclerView != null) {
                  layoutId = R.id.text_view_msg;
                  TextView textViewMsg = (TextView) root.findViewById(R.id.text_view_msg);
                  if (textViewMsg != null) {
                     // The cast requires the layout root to be a FrameLayout.
                     FrameLayout rootLayout = (FrameLayout) root;
                     this.binding = new RecyclerCardBinding(rootLayout, binding2, itemLayout, msgCardView, recyclerView, textViewMsg);
                     Intrinsics.checkNotNullExpressionValue(this.binding, "inflate(inflater, container, false)");
                     return rootLayout;
                  }
               }
            }
         }
      }

      // Only reached when one of the five lookups returned null.
      String resourceName = root.getResources().getResourceName(layoutId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      keepSymbol(savedInstanceState, symbol);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      TenderAndAuctionViewModel viewModel = (TenderAndAuctionViewModel) this.viewModelLazy.getValue();
      // Reads the per-instance companySymbol rather than the static symbol, which this local name
      // hides.
      String symbol = companySymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("symbol");
         throw null;
      }

      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(symbol, "symbol");
      ApiService apiService2 = viewModel.apiService;
      // First non-loopback IPv4 address of the device, or null
      String ip = null;

      try {
         Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
         Intrinsics.checkNotNullExpressionValue(en, "getNetworkInterfaces()");
         outer:
         while (en.hasMoreElements()) {
            NetworkInterface intf = en.nextElement();
            Intrinsics.checkNotNullExpressionValue(intf, "en.nextElement()");
            Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
            Intrinsics.checkNotNullExpressionValue(enumIpAddr, "intf.inetAddresses");
            while (enumIpAddr.hasMoreElements()) {
               InetAddress inetAddress = enumIpAddr.nextElement();
               Intrinsics.checkNotNullExpressionValue(inetAddress, "enumIpAddr.nextElement()");
               if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                  ip = inetAddress.getHostAddress();
                  break outer;
               }
            }
         }
      } catch (SocketException e) {
         e.printStackTrace();
      }

      // Reads the ANDROID_ID secure setting by its string key; the annotation only silences the
      // hardware-identifier lint check.
      @SuppressLint({"HardwareIds"}) String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
      // The token and user id are read through Outlines and forwarded as-is.
      String token = Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
              "token", "key", "token", "");
      int user_id = Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
              "userID", "key", "userID", 0);

      // The request carries ip, Android ID, token, user id and symbol, plus an empty string and 0.
      // TenderAuctionCallback stores the outcome in tenderAuction once it completes.
      apiService2.getTenderAuction(ip, androidId, token, user_id, symbol, "", 0).enqueue(new TenderAuctionCallback(viewModel));
      // Registering after enqueue loses nothing, because LiveData keeps the latest value and hands
      // it over once the observer is active. Delivery ends when the view is destroyed.
      viewModel.tenderAuction.observe(this.getViewLifecycleOwner(), new TenderAuctionObserver(this));
   }

   private final class ViewModelInitializer extends Lambda implements Function0 {
      public ViewModelInitializer() {
         super(0);
      }

      @Override
      public final TenderAndAuctionViewModel invoke() {
         // Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
         // changes of the same fragment.
         ViewModel model = (new ViewModelProvider(TenderAuctionFragment.this)).get(TenderAndAuctionViewModel.class);
         Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(TenderAndAuctionViewModel::class.java)");
         return (TenderAndAuctionViewModel) model;
      }
   }
}
