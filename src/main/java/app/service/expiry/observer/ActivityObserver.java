/*
 * Whenever an observed list arrives non-empty, opens the held activity's first view with its
 * pageTitle and two empty strings.
 */
package app.service.expiry.observer;

import androidx.lifecycle.Observer;

import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class ActivityObserver implements Observer {
    public final MyBaseActivity activity;

    public ActivityObserver(MyBaseActivity myBaseActivity) {
        this.activity = myBaseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MyBaseActivity activity = this.activity;
        // A value that is not a List throws ClassCastException here, and a null list fails the
        // checkNotNull below.
        Collection list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNull(list);
        if (true ^ list.isEmpty()) {
            activity.startFirstAnyViewActivity(activity.pageTitle, "", "");
        }
    }
}
