/*
 * Resets the IPO search form when its button is clicked, but only while the fragment's symbols
 * list holds at least one entry. It hides the result card and the header's secondary layout, sets
 * the fragment's selectedCompanyId back to -1, blanks five text views or fields and moves the
 * category spinner back to position 0. The fragment's binding must already have been assigned by
 * onCreateView. Each access checks it and throws an uninitialized-property exception naming
 * "binding" if it is null.
 */
package app.ipo;

import android.view.View;

import app.ui.binding.FilterFormBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the owning IpoFragment so the click can read and change the fragment's public state:
 * binding, symbols and selectedCompanyId.
 */
public final class ClearFormClickListener implements View.OnClickListener {
    public final IpoFragment this$0;

    public ClearFormClickListener(IpoFragment ipoFragment) {
        this.this$0 = ipoFragment;
    }

    @Override
    public final void onClick(View view) {
        IpoFragment fragment = this.this$0;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With an empty symbols list the click does nothing at all, so no view is hidden and no
        // field is cleared.
        if (fragment.symbols.size() > 0) {
            FilterFormBinding filterFormBinding2;
            FilterFormBinding currentBinding = fragment.binding;
            FilterFormBinding filterFormBinding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                filterFormBinding = currentBinding;
                // Hidden with GONE, so the card and header take no layout space.
                filterFormBinding.filterCard.setVisibility(View.GONE);
                filterFormBinding.searchHeader.secondaryLayout.setVisibility(View.GONE);
                // -1 is the value the fragment starts with. After this, no company counts as
                // chosen until CompanySpinnerListener stores one from a row other than row 0.
                fragment.selectedCompanyId = -1;
                // The binding is read again before every view step, so each step fails on its own,
                // with the same exception, if the binding is null.
                filterFormBinding2 = fragment.binding;
                if (filterFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    filterFormBinding2.hintText.setText("");
                    filterFormBinding2 = fragment.binding;
                    if (filterFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        filterFormBinding2.footerText.setText("");
                        filterFormBinding2 = fragment.binding;
                        if (filterFormBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            filterFormBinding2.titleText.setText("");
                            filterFormBinding2 = fragment.binding;
                            if (filterFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                filterFormBinding2.subtitleText.setText("");
                                filterFormBinding2 = fragment.binding;
                                if (filterFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    filterFormBinding2.inputField.setText("");
                                    filterFormBinding2 = fragment.binding;
                                    if (filterFormBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        // Setting the selection in code can fire whatever
                                        // OnItemSelectedListener the spinner has.
                                        filterFormBinding2.categorySpinner.setSelection(0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
