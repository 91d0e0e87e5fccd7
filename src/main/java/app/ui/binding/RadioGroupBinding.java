/*
 * Keeps a RelativeLayout root, its RadioGroup and the first RadioButton so callers can read or set
 * the chosen option directly; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com opcoes em RadioGroup.
 */
public final class RadioGroupBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioGroup optionGroup;

    /**
     * creditCardRadio becomes firstRadio and paymentMethodsGroup becomes optionGroup; they are the
     * second and fifth arguments. The selection state lives in the RadioGroup, not in this
     * binding.
     */
    public RadioGroupBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RadioButton creditCardRadio,
            @NonNull RadioButton pixRadio,
            @NonNull FrameLayout guidanceLayout,
            @NonNull RadioGroup paymentMethodsGroup,
            @NonNull LinearLayout summaryLayout) {
        this.rootView = rootView;
        this.firstRadio = creditCardRadio;
        this.optionGroup = paymentMethodsGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
