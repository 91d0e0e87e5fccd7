/*
 * Handles the subcategory screen's header button by its current label: a label containing
 * Unsubscribe records the unsubscribe in the shared isUnsubscribe preference and starts the
 * unsubscribe call, any other label clears that preference and starts a purchase.
 */
package app.onlinetraining.subcategory;

import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.ListHeaderBinding;
import app.util.PreferenceStore;

import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RenewClickListener implements View.OnClickListener {
    public final SubcategoryFragment fragment;

    public RenewClickListener(SubcategoryFragment subcategoryFragment) {
        this.fragment = subcategoryFragment;
    }

    @Override
    public final void onClick(View view) {
        SubcategoryFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ListHeaderBinding listHeaderBinding = fragment.binding;
        if (listHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = listHeaderBinding.actionButton.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.renewBtn.text");
        // The label decides the branch; SubcategoryFragment sets it to Unsubscribe only for
        // subscribed users, otherwise the layout's own text stays. The match is case-sensitive, so
        // "unsubscribe" would fall to the purchase branch.
        if (StringsKt.contains(text, "Unsubscribe", false)) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
            // Set before the call so that OnlineStockTrainingFragment reloads its categories when
            // it resumes.
            new PreferenceStore(defaultSharedPreferences, null, null, 6).putBoolean("isUnsubscribe", true);
            fragment.unsubscribeNcellApi("Online Stock Training");
            return;
        }
        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
        // Cleared so a later resume of the category screen does not trigger a reload.
        new PreferenceStore(defaultSharedPreferences2, null, null, 6).putBoolean("isUnsubscribe", false);
        fragment.purchaseService("Online Stock Training");
    }
}
