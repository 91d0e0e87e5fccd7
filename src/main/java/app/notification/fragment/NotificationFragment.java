/*
 * Shows the notification log kept in the local database as a list, and routes a tapped
 * notification to a screen chosen by its topic. The constructor sets up a lazy view model, the DAO
 * and a click handler that parses the tapped item from JSON. onCreateView inflates and stores the
 * binding. onActivityCreated then builds the indefinite "Data not found" snackbar, sets up the
 * list and swipe refresh, and observes the DAO's getAll() data through NotificationsObserver. The
 * observer needs both binding and snackbar, and onStop and onDestroy need snackbar; each throws if
 * a field it needs is still null.
 */
package app.notification.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.StringCallback;
import app.data.dao.NotificationDao;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.CommonRecyclerBinding;

import kotlin.LazyKt;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase;
import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.notification_web_view.NotificationWebViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationFragment extends MyBaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and null until then; onActivityCreated and NotificationsObserver read it
     * and throw if it is still null.
     */
    public CommonRecyclerBinding binding;
    /**
     * Takes one notification serialized as JSON and either starts an activity or switches the
     * host's navigation item.
     */
    public final StringCallback itemClickListener;
    public final int maxItems;
    /**
     * Obtained once at construction; its getAll() data feeds the list observer.
     */
    public final NotificationDao notificationLogDao;
    /**
     * Created in onActivityCreated with an indefinite duration, so it stays up until dismissed.
     * The observer shows it for an empty list and dismisses it for a non-empty one; onStop and
     * onDestroy also dismiss it.
     */
    public Snackbar snackbar;
    /**
     * Built on the first getValue() by the initializer below and scoped to this fragment through
     * ViewModelProvider.
     */
    public final Lazy viewModel;

    // Selects the given item in the host activity's navigation.
    public static final void openNavigationItem(NotificationFragment fragment, int itemId) {
        ((MyBaseActivity) fragment.getHostActivity()).selectNavigationItem(itemId);
    }

    public NotificationFragment() {
        final class ViewModelInitializer extends Lambda<NotificationViewModel> implements Function0<NotificationViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public NotificationViewModel invoke() {
                ViewModel viewModel = new ViewModelProvider(NotificationFragment.this).get(NotificationViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(NotificationViewModel::class.java)");
                return (NotificationViewModel) viewModel;
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        this.maxItems = 100;
        this.notificationLogDao = MyDatabase.Companion.getDatabase().notificationLogDao();
        this.itemClickListener = new StringCallback() {
            @Override
            public void accept(String item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // NotificationLogType supplies the target type; if Gson yields null, the check on
                // the next line throws.
                Object parsed = new Gson().fromJson(item, new NotificationLogType().getType());
                Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(item, type)");
                NotificationLog notificationLog = (NotificationLog) parsed;
                Log.d("TAG", Intrinsics.stringPlus("clickItem: ", notificationLog.getType()));
                Intent intent = null;
                boolean isLinkEmpty = false;
                // A switch on a String calls its hashCode, so a null type throws
                // NullPointerException here.
                switch (notificationLog.getType()) {
                    case "/topics/Ads":
                        intent = new Intent(MyApplication.context, NotificationWebViewActivity.class);
                        intent.putExtra("link", notificationLog.getAdsLink());
                        intent.putExtra("passValue", String.valueOf(notificationLog.getNewsId()));
                        break;
                    case "/topics/autodial":
                        Log.d("TAG", "clickItem: autodial");
                        // Hands the link to whichever app handles ACTION_VIEW; the system picks
                        // that app from the URI.
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(notificationLog.getAdsLink()));
                        break;
                    // For da, portfolio and unmatched topics, an empty link means no intent, and
                    // the host switches to the matching navigation item instead. For example, type
                    // "/topics/portfolio" with adsLink "" sets isLinkEmpty, selects nav_portfolio
                    // and leaves intent null, so nothing is started.
                    case "/topics/da":
                        String adsLink = notificationLog.getAdsLink();
                        if (adsLink.length() == 0) {
                            isLinkEmpty = true;
                        }
                        if (!isLinkEmpty) {
                            intent = new Intent(MyApplication.context, NotificationWebViewActivity.class);
                            intent.putExtra("link", notificationLog.getAdsLink());
                            intent.putExtra("passValue", String.valueOf(notificationLog.getNewsId()));
                            break;
                        } else {
                            NotificationFragment.openNavigationItem(NotificationFragment.this, R.id.nav_dataAnalytics);
                            break;
                        }
                    // The news and test topics open the same news-details screen, flagged as
                    // coming from a notification.
                    case "/topics/news":
                        intent = new Intent(MyApplication.context, FirstAnyViewActivity.class);
                        intent.putExtra("fragment", "newsDetails");
                        intent.putExtra("notification", true);
                        intent.putExtra("passValue", String.valueOf(notificationLog.getNewsId()));
                        break;
                    case "/topics/portfolio":
                        String adsLink2 = notificationLog.getAdsLink();
                        if (adsLink2.length() == 0) {
                            isLinkEmpty = true;
                        }
                        if (!isLinkEmpty) {
                            intent = new Intent(MyApplication.context, NotificationWebViewActivity.class);
                            intent.putExtra("link", notificationLog.getAdsLink());
                            intent.putExtra("passValue", String.valueOf(notificationLog.getNewsId()));
                            break;
                        } else {
                            NotificationFragment.openNavigationItem(NotificationFragment.this, R.id.nav_portfolio);
                            break;
                        }
                    case "/topics/test":
                        intent = new Intent(MyApplication.context, FirstAnyViewActivity.class);
                        intent.putExtra("fragment", "newsDetails");
                        intent.putExtra("notification", true);
                        intent.putExtra("passValue", String.valueOf(notificationLog.getNewsId()));
                        break;
                    // Unknown topics open the web view when a link exists and otherwise select the
                    // dashboard item.
                    default:
                        String adsLink3 = notificationLog.getAdsLink();
                        if (adsLink3.length() == 0) {
                            isLinkEmpty = true;
                        }
                        if (!isLinkEmpty) {
                            intent = new Intent(MyApplication.context, NotificationWebViewActivity.class);
                            intent.putExtra("link", notificationLog.getAdsLink());
                            intent.putExtra("passValue", String.valueOf(notificationLog.getNewsId()));
                            break;
                        } else {
                            NotificationFragment.openNavigationItem(NotificationFragment.this, R.id.nav_dashboard);
                            break;
                        }
                }
                // intent stays null only in the navigation fallbacks, which have already acted.
                if (intent != null) {
                    NotificationFragment.this.startActivity(intent);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own getLayoutInflater() rather than the supplied inflater, and
        // passes false so the view is not attached to the container here.
        CommonRecyclerBinding inflate = CommonRecyclerBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, container, false)");
        this.binding = inflate;
        if (inflate != null) {
            return inflate.root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ActionBar actionBar = getActionBar();
        actionBar.setTitle("Notification");
        // Clears the subtitle on the host's shared action bar.
        actionBar.setSubtitle((CharSequence) null);
        View view = getView();
        Snackbar newSnackbar = null;
        if (view != null) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the bar never hides on its own.
            newSnackbar = Snackbar.make(view, "Data not found", -2);
        }
        // Requires getView() to be non-null at this point; otherwise this throws and snackbar
        // stays unset.
        Intrinsics.checkNotNull(newSnackbar);
        this.snackbar = newSnackbar;
        CommonRecyclerBinding commonRecyclerBinding = this.binding;
        if (commonRecyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        commonRecyclerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.context));
        CommonRecyclerBinding commonRecyclerBinding2 = this.binding;
        if (commonRecyclerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwipeRefreshLayout swipeRefreshLayout = commonRecyclerBinding2.swipeRefresh;
        // The refresh gesture only stops the spinner; data still arrives only through the observer
        // below.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(swipeRefreshLayout));
        // Tied to the view lifecycle, so observation stops when the view is destroyed; each
        // emitted list goes to NotificationsObserver.onChanged.
        this.notificationLogDao.getAll().observe(getViewLifecycleOwner(), new NotificationsObserver(this));
    }

    @Override
    public void onDestroy() {
        // Dismisses the indefinite snackbar so it does not outlive the screen; throws if
        // onActivityCreated never set it.
        Snackbar currentSnackbar = this.snackbar;
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snack");
        throw null;
    }

    @Override
    public void onStop() {
        // Same as onDestroy. The snackbar is hidden on every stop and shown again only when the
        // observer next receives an empty list.
        Snackbar currentSnackbar = this.snackbar;
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
            super.onStop();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snack");
        throw null;
    }
}
