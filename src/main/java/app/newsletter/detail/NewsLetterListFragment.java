/*
 * Lists one category's newsletters with its subscription state and fetches a newsletter's details
 * when an item is clicked. onActivityCreated reads model, subscribed and expireDate, which must be
 * assigned first. It uses them to toggle the expiry message, fill the list, and set the title and
 * button text. The adapter hands itemClickListener an item string, which ends the detail request.
 * NewsLetterDetailsCallback posts the result, and NewsletterDetailObserver receives it.
 */
package app.newsletter.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.portfolio.dialog.LoadingDialogManager;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.adapter.NewsletterAdapter;
import app.ui.binding.CardListBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.news_letter.Newsletter;
import com.ixnorix.merolagani.acl.mvvm.model.news_letter.NewsletterCatorized;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;

public final class NewsLetterListFragment extends MyBaseFragment {

    public CardListBinding binding;
    /**
     * Fragment-scoped, and created on the first getValue inside an item click, when the fragment
     * is already attached.
     */
    public final Lazy viewModelLazy;
    /**
     * Dereferenced without a check in onActivityCreated for the expiry flag, category name and
     * newsletter list, so it must be non-null by then.
     */
    public NewsletterCatorized model;
    /**
     * Selects the title wording and whether the button reads "Unsubscribe", which
     * RenewClickListener later checks.
     */
    public boolean subscribed;
    /**
     * Appended as is to the title; a null value would appear as the word "null".
     */
    public String expireDate;
    
    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FrameLayout messageCard;
        int visibility;
        // An expired package shows the card with a renew prompt naming the category; otherwise the
        // card is hidden. 0 is View.VISIBLE and 8 is View.GONE, so a hidden card takes no layout
        // space.
        if (this.model.isExpired()) {
            TextView descriptionText = this.binding.descriptionText;
            StringBuilder message = new StringBuilder();
            message.append("Your Subscription for ");
            message.append(this.model.getCatagoery());
            message.append(" package has been expired, please click on renew button!!");
            descriptionText.setText(message.toString());
            messageCard = this.binding.cardView;
            visibility = 0;
        } else {
            messageCard = this.binding.cardView;
            visibility = 8;
        }
        messageCard.setVisibility(visibility);

        RecyclerView recyclerView = this.binding.recyclerView;
        Application application = MyApplication.application;
        recyclerView.setLayoutManager(new LinearLayoutManager(application));
        List<Newsletter> newsletterList = this.model.getNewsletterList();
        StringCallback listener = this.itemClickListener;
        // itemClickListener is assigned in the constructor, so the adapter always receives a
        // non-null listener.
        recyclerView.setAdapter(new NewsletterAdapter(newsletterList, listener));

        // When subscribed, the title becomes "Renew on <date>" and the button "Unsubscribe".
        // Otherwise the title reads "Expires on <date>" and the button keeps its layout text.
        if (this.subscribed) {
            TextView titleText = this.binding.titleText;
            titleText.setText("Renew on " + this.expireDate);
            Button actionButton = this.binding.actionButton;
            actionButton.setText("Unsubscribe");
        } else {
            TextView titleText = this.binding.titleText;
            titleText.setText("Expires on " + this.expireDate);
        }

        // The listener decides at click time from the button's current text, so the label set just
        // above selects unsubscribe or purchase.
        this.binding.actionButton.setOnClickListener(new RenewClickListener(this));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_letter, container, false);
        // missingId is advanced before each lookup, so the exception names the first absent view.
        // If only the heading is missing, the message names linerlayout_heading.
        int missingId = R.id.expire_text_view;
        TextView expireText = (TextView) view.findViewById(R.id.expire_text_view);
        if (expireText != null) {
            missingId = R.id.linerlayout_heading;
            ConstraintLayout heading = (ConstraintLayout) view.findViewById(R.id.linerlayout_heading);
            if (heading != null) {
                missingId = R.id.recycler_view_new_letter;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_new_letter);
                if (recyclerView != null) {
                    missingId = R.id.renew_btn_news_letter;
                    Button renewButton = (Button) view.findViewById(R.id.renew_btn_news_letter);
                    if (renewButton != null) {
                        missingId = R.id.subscription_msg_cardview;
                        CardView messageCard = (CardView) view.findViewById(R.id.subscription_msg_cardview);
                        if (messageCard != null) {
                            missingId = R.id.text_view_subscription_msg;
                            TextView messageText = (TextView) view.findViewById(R.id.text_view_subscription_msg);
                            if (messageText != null) {
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                CardListBinding newBinding = new CardListBinding(rootLayout, expireText, heading, recyclerView, renewButton, messageCard, messageText);
                                this.binding = newBinding;
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    
    public NewsLetterListFragment() {
        super();
        this.viewModelLazy = LazyKt.lazy(new Function0() {

            @Override
            public final Object invoke() {
                ViewModel viewModel = new ViewModelProvider(NewsLetterListFragment.this).get(NewsLetterDetailsViewModel.class);
                return (NewsLetterDetailsViewModel) viewModel;
            }
        });

        // Runs on each item click. It shows the loading dialog, sends the detail request with the
        // same device and account values as the list request plus the clicked item string, and
        // observes the result.
        this.itemClickListener = new StringCallback() {
            
            @Override
            public void accept(String item) {
                NewsLetterListFragment fragment = NewsLetterListFragment.this;
                int position = NewsLetterListFragment.DEFAULT_POSITION;
                Objects.requireNonNull(fragment);
                LoadingDialogManager dialogManager = LoadingDialogManager.INSTANCE;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                LoadingDialogManager.showDialog(childFragmentManager);
                NewsLetterDetailsViewModel viewModel = (NewsLetterDetailsViewModel) fragment.viewModelLazy.getValue();
                Objects.requireNonNull(viewModel);
                ApiService apiService = viewModel.apiService;
                // First non-loopback IPv4 address of the device, or null if there is none
                String ip;
                // A match breaks out of both loops and skips the null assignment. Finishing the
                // loops, or a SocketException, leaves ip null.
                search: {
                    try {
                        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                        while (networkInterfaces.hasMoreElements()) {
                            Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();

                            while (inetAddresses.hasMoreElements()) {
                                InetAddress address = inetAddresses.nextElement();
                                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                    ip = address.getHostAddress();
                                    break search;
                                }
                            }
                        }
                    } catch (SocketException e) {
                        e.printStackTrace();
                    }

                    ip = null;
                }

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
                // Absent values fall back to an empty token and user ID 0. "userID" is read twice,
                // so the two numeric arguments always match.
                String token = preferences.getString("token", "");
                preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
                int userId = preferences.getInt("userID", 0);
                preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
                int secondUserId = preferences.getInt("userID", 0);
                apiService.getNewsletterDetail(ip, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), token, userId, secondUserId, item).enqueue(new NewsLetterDetailsCallback(viewModel));
                // Each click adds a new observer bound to the view lifecycle. Registering after
                // enqueue still catches the result, because postValue delivers on a later
                // main-thread pass.
                viewModel.newsLetterDetailsLiveData.observe(fragment.getViewLifecycleOwner(), new NewsletterDetailObserver(fragment));
            }
        };
    }

    public final StringCallback itemClickListener;
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }
}
