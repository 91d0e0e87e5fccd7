/*
 * Hosts the share history screen, with two tab buttons above a container that holds one child
 * fragment at a time. onCreateView inflates the layout and stores the binding. onActivityCreated
 * then shows the purchase list, marks its button selected, and wires the two buttons to
 * PurchaseTabListener and SellTabListener. Both listeners call showFragment to swap the
 * container's content. The order matters: onActivityCreated and the listeners read binding, so
 * onCreateView must have run first.
 */
package app.portfolio.share.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.binding.RelativeButtonsBinding;
import app.service.expiry.observer.MyBaseFragment;
import app.portfolio.share.history.tabs.PurchaseHistoryFragment;
import com.ixnorix.merolagani.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShareHistoryFragment extends MyBaseFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Assigned only in onCreateView. Any read before that finds null and throws an
     * uninitialized-property exception.
     */
    public RelativeButtonsBinding binding;

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Purchase history is the initial tab. cancelButton is marked selected right after, so the
        // button states match the shown child, just as PurchaseTabListener does on a tap.
        showFragment(new PurchaseHistoryFragment());
        RelativeButtonsBinding relativeButtonsBinding = this.binding;
        if (relativeButtonsBinding != null) {
            relativeButtonsBinding.cancelButton.setSelected(true);
            RelativeButtonsBinding relativeButtonsBinding2 = this.binding;
            if (relativeButtonsBinding2 != null) {
                // The listeners keep a reference to this fragment and read its binding when
                // clicked, so they act on the view that exists at click time.
                relativeButtonsBinding2.cancelButton.setOnClickListener(new PurchaseTabListener(this));
                RelativeButtonsBinding relativeButtonsBinding3 = this.binding;
                if (relativeButtonsBinding3 != null) {
                    relativeButtonsBinding3.saveButton.setOnClickListener(new SellTabListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Each required child is looked up in turn. i is updated before each lookup, so the
        // exception names the first ID that is missing. For example, if fragment_switch is absent,
        // the message carries that resource name.
        View inflate = layoutInflater.inflate(R.layout.fragment_sharehistorys, viewGroup, false);
        int i = R.id.btnPurchaseShare;
        Button button = (Button) inflate.findViewById(R.id.btnPurchaseShare);
        if (button != null) {
            i = R.id.btnSoldShare;
            Button button2 = (Button) inflate.findViewById(R.id.btnSoldShare);
            if (button2 != null) {
                i = R.id.fragment_switch;
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.fragment_switch);
                if (frameLayout != null) {
                    i = R.id.scroll;
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.scroll);
                    if (linearLayout != null) {
                        i = R.id.shAddShare;
                        Button button3 = (Button) inflate.findViewById(R.id.shAddShare);
                        if (button3 != null) {
                            i = R.id.shSellShare;
                            Button button4 = (Button) inflate.findViewById(R.id.shSellShare);
                            if (button4 != null) {
                                i = R.id.share_layout;
                                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.share_layout);
                                if (linearLayout2 != null) {
                                    // The inflated root is cast to RelativeLayout, so the layout's
                                    // root element must be of that type.
                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                    RelativeButtonsBinding relativeButtonsBinding = new RelativeButtonsBinding(relativeLayout, button, button2, frameLayout, linearLayout, button3, button4, linearLayout2);
                                    Intrinsics.checkNotNullExpressionValue(relativeButtonsBinding, "inflate(inflater, container, false)");
                                    this.binding = relativeButtonsBinding;
                                    return relativeLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Uses the child fragment manager with replace, so the fragment_switch container drops its
     * previous child before adding the new one. commit schedules the change to run later, not at
     * once.
     */
    public final void showFragment(MyBaseFragment myBaseFragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_switch, myBaseFragment).commit();
    }
}
