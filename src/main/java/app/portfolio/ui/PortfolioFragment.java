/*
 * Hosts the portfolio screen's tabs. onCreateView wires the layout by hand into a
 * ButtonGridBinding, onViewCreated subscribes to the "portfolio" messaging topic, and
 * onActivityCreated shows the summary and attaches one listener per tab button. Each listener
 * calls back into showFragment, which swaps the child in the container and recolours the buttons
 * so the chosen one is highlighted.
 */
package app.portfolio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.portfolio.addshare.AddShareFragment;
import app.portfolio.summary.PortfolioSummaryFragment;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.ButtonGridBinding;
import app.ui.binding.LoadingRecyclerBinding;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

public final class PortfolioFragment extends MyBaseFragment {
    public static final int TAB_INDEX = 0;

    /**
     * Built in onCreateView and null before it; onActivityCreated, showFragment and the tab
     * listeners all read it, so they work only once the view exists.
     */
    public ButtonGridBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up by id and may be null when the layout lacks them; the four tab
        // buttons are null-checked wherever they are used.
        View view = inflater.inflate(R.layout.fragment_portfolio, container, false);
        Button btnAdd = (Button) view.findViewById(R.id.btnAdd);
        Button btnAddShare = (Button) view.findViewById(R.id.btnAddShare);
        Button btnSell = (Button) view.findViewById(R.id.btnSell);
        Button btnSellShare = (Button) view.findViewById(R.id.btnSellShare);
        Button btnSummery = (Button) view.findViewById(R.id.btnSummery);
        Button btnHolding = (Button) view.findViewById(R.id.btnholding);
        FrameLayout containerLayout = (FrameLayout) view.findViewById(R.id.container);
        TextView expire = (TextView) view.findViewById(R.id.expire);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearlayout);
        View listPortfolio = view.findViewById(R.id.listPortfolio);
        // the included list layout is optional
        LoadingRecyclerBinding listPortfolioBinding =
                listPortfolio != null ? LoadingRecyclerBinding.bind(listPortfolio) : null;
        // The layout root must be a RelativeLayout or this cast throws ClassCastException; it is
        // passed to the binding constructor twice, in the first and twelfth positions.
        RelativeLayout root = (RelativeLayout) view;
        Button renew = (Button) view.findViewById(R.id.renew);
        LinearLayout scroll = (LinearLayout) view.findViewById(R.id.scroll);
        RelativeLayout section = (RelativeLayout) view.findViewById(R.id.section);
        GridView showPortfolioList = (GridView) view.findViewById(R.id.showPortfolioList);
        LinearLayout tabMarket = (LinearLayout) view.findViewById(R.id.tabMarket);
        TextView titleExpire = (TextView) view.findViewById(R.id.title_expire);
        LinearLayout verticalScroll = (LinearLayout) view.findViewById(R.id.vertical_scroll);
        // Argument order decides which views become firstButton through fourthButton, so
        // reordering it changes which button opens which tab.
        binding = new ButtonGridBinding(root, btnAdd, btnAddShare, btnSell, btnSellShare, btnSummery,
                btnHolding, containerLayout, expire, linearLayout, listPortfolioBinding, root, renew, scroll, section,
                showPortfolioList, tabMarket, titleExpire, verticalScroll);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so recreating the view requests the subscription again.
        FirebaseMessaging.getInstance().subscribeToTopic("portfolio");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the summary child first, highlighting thirdButton, before the listeners are
        // attached; binding is already set because onCreateView runs earlier.
        showListFragment();
        if (binding.thirdButton != null) {
            binding.thirdButton.setOnClickListener(new PortfolioTabClickListener(this));
        }
        if (binding.fourthButton != null) {
            binding.fourthButton.setOnClickListener(new SellTabClickListener(this));
        }
        if (binding.firstButton != null) {
            binding.firstButton.setOnClickListener(new ReportTabClickListener(this));
        }
        if (binding.secondButton != null) {
            binding.secondButton.setOnClickListener(new HoldingTabClickListener(this));
        }
    }

    public final void showListFragment() {
        PortfolioSummaryFragment fragment = new PortfolioSummaryFragment();
        // If thirdButton is null, null is passed and nothing ends up highlighted, because every
        // highlight below is guarded by a null check.
        showFragment(fragment, binding.thirdButton);
    }

    public final void showReportFragment() {
        AddShareFragment fragment = new AddShareFragment();
        showFragment(fragment, binding.firstButton);
    }

    public final void showFragment(Fragment fragment, Button button) {
        // Each tab switch adds a back-stack entry, and commit() is asynchronous, so the new child
        // appears later while the button colours change at once.
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        // All four buttons are reset first so that at most one stays highlighted after the match
        // below.
        if (binding.fourthButton != null) {
            setTabSelected(binding.fourthButton, false);
        }
        if (binding.thirdButton != null) {
            setTabSelected(binding.thirdButton, false);
        }
        if (binding.secondButton != null) {
            setTabSelected(binding.secondButton, false);
        }
        if (binding.firstButton != null) {
            setTabSelected(binding.firstButton, false);
        }
        // Matching is by reference; a button that is none of the four leaves every tab
        // unhighlighted.
        if (button == binding.fourthButton) {
            if (binding.fourthButton != null) {
                setTabSelected(binding.fourthButton, true);
            }
        } else if (button == binding.thirdButton) {
            if (binding.thirdButton != null) {
                setTabSelected(binding.thirdButton, true);
            }
        } else if (button == binding.firstButton) {
            if (binding.firstButton != null) {
                setTabSelected(binding.firstButton, true);
            }
        } else if (button == binding.secondButton) {
            if (binding.secondButton != null) {
                setTabSelected(binding.secondButton, true);
            }
        }
    }

    //true means the tab is selected
    public final boolean setTabSelected(Button button, boolean status) {
        // Colours come from the application context, so they do not depend on this fragment being
        // attached; the return value just echoes status.
        if (status) {
            button.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.yellow));
        } else {
            button.setBackgroundColor(
                    ContextCompat.getColor(
                            MyApplication.application,
                            R.color.colorPrimary
                    )
            );
        }
        return status;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards each result to every child fragment currently in the child manager, so the tab
        // that started the request can handle it.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
