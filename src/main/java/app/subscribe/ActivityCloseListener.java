/*
 * Click listener that asks the purchase fragment's host activity to start sign-in. The result of
 * getHostActivity is cast to MyBaseActivity, so any other host makes the click throw
 * ClassCastException.
 */
package app.subscribe;

import android.view.View;

import app.service.expiry.observer.MyBaseFragment;

import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCloseListener implements View.OnClickListener {

    public final PurchaseFragment fragment;

    @Override
    public final void onClick(View it) {
        MyBaseFragment host = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ((MyBaseActivity) host.getHostActivity()).startSigninActivity();
    }


    public ActivityCloseListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }
}
