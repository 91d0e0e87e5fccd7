/*
 * Renders one IPO result response into the fragment's form, hiding the loading view on every call,
 * including a null one. A response whose top-level status is "Success" fills the card from the
 * first data entry, but only when the inner data collection also reports "Success" and holds at
 * least one entry. Any other top-level status hides the card and shows the response message in the
 * header.
 */
package app.ipo;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.FilterFormBinding;

import com.ixnorix.merolagani.acl.mvvm.model.ipo_result.Data;
import com.ixnorix.merolagani.acl.mvvm.model.ipo_result.IpoResultResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer<IpoResultResponse> {
    public final IpoFragment this$0;

    public ResultObserver(IpoFragment ipoFragment) {
        this.this$0 = ipoFragment;
    }

    @Override
    public final void onChanged(IpoResultResponse ipoResultResponse) {
        IpoFragment fragment = this.this$0;
        IpoResultResponse response = ipoResultResponse;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FilterFormBinding currentBinding = fragment.binding;
        FilterFormBinding filterFormBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            filterFormBinding = currentBinding;
            // Hiding the loading view comes first, so a null response, an inner status other than
            // "Success" or an empty list still ends the loading state.
            filterFormBinding.loadingView.loading.setVisibility(View.GONE);
            if (response != null) {
                FilterFormBinding resultBinding;
                TextView current;
                if (Intrinsics.areEqual(response.getStatus(), "Success")) {
                    // Statuses are compared exactly, so "success" in a different case does not
                    // match. For this inner check that means an early return; for the outer check
                    // it means the failure branch.
                    if (!Intrinsics.areEqual(response.getDataCollection().getStatus(), "Success")) {
                        return;
                    }
                    // An empty result list leaves the views untouched
                    if (!(!response.getDataCollection().getData().isEmpty())) {
                        response = null;
                    }
                    if (response != null) {
                        // Only the first entry is shown. With three entries, the second and third
                        // are ignored.
                        Data data = (Data) response.getDataCollection().getData().get(0);
                        FilterFormBinding successBinding = fragment.binding;
                        if (successBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            resultBinding = successBinding;
                            // The card is shown and the message header is hidden.
                            resultBinding.filterCard.setVisibility(View.VISIBLE);
                            resultBinding.searchHeader.secondaryLayout.setVisibility(View.GONE);
                            resultBinding.hintText.setText(data.getDmatNumber());
                            resultBinding.footerText.setText(data.getName());
                            // The applied and allocated kitta values go through String.valueOf
                            // before setText.
                            resultBinding.subtitleText.setText(String.valueOf(data.getAppliedKitta()));
                            current = resultBinding.titleText;
                            String text = String.valueOf(data.getAllocatedKitta());
                            current.setText(text);
                        }
                    }
                } else {
                    FilterFormBinding failureBinding = fragment.binding;
                    if (failureBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        resultBinding = failureBinding;
                        // On a status other than "Success", the card is hidden and the header's
                        // title shows the server message. If that message is null, the title shows
                        // empty text.
                        resultBinding.filterCard.setVisibility(View.GONE);
                        resultBinding.searchHeader.secondaryLayout.setVisibility(View.VISIBLE);
                        current = resultBinding.searchHeader.titleText;
                        String text = response.getMessage();
                        current.setText(text);
                    }
                }
            }
        }
    }
}
