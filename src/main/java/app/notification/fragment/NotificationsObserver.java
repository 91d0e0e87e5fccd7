/*
 * Reacts to each notification list the DAO emits for NotificationFragment. An empty list hides the
 * spinner and shows the fragment's "Data not found" snackbar. A non-empty list dismisses the
 * snackbar and hands a copy of the list to NotificationLoadCoroutine on the main dispatcher. It
 * reads the fragment's binding and snackbar fields, so it must run only after onActivityCreated
 * has set both.
 */
package app.notification.fragment;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.ui.binding.CommonRecyclerBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.android.material.snackbar.Snackbar;

import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsObserver implements Observer {
    public final NotificationFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        NotificationFragment notificationFragment = this.fragment;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
        // On empty data the list view is kept visible and the loading spinner hidden, so only the
        // snackbar marks the empty state.
        if (list.isEmpty()) {
            CommonRecyclerBinding binding = notificationFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            CommonRecyclerBinding binding2 = notificationFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.loadingState.loading.setVisibility(View.GONE);
            Snackbar snackbar = notificationFragment.snackbar;
            if (snackbar != null) {
                snackbar.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("snack");
                throw null;
            }
        } else {
            Snackbar snackbar2 = notificationFragment.snackbar;
            if (snackbar2 != null) {
                snackbar2.dismiss();
                Intrinsics.checkNotNullExpressionValue(list, "response");
                Intrinsics.checkNotNullParameter(list, "<this>");
                // Copies the list so the coroutine works on its own snapshot rather than the list
                // held by LiveData.
                ArrayList arrayList = new ArrayList(list);
                // Launched in the view lifecycle scope, so the job is cancelled when the view is
                // destroyed; the coroutine also receives the fragment and its DAO.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(notificationFragment.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new NotificationLoadCoroutine(notificationFragment, arrayList, notificationFragment.notificationLogDao).load(scope, continuation));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("snack");
            throw null;
        }
    }

    public NotificationsObserver(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }
}
