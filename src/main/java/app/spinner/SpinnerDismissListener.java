package app.spinner;

import android.widget.PopupWindow;

import com.jaredrummler.materialspinner.MaterialSpinner;

public class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final MaterialSpinner spinner;

    public SpinnerDismissListener(MaterialSpinner spinner) {
        this.spinner = spinner;
    }

    /**
     * Turns the arrow back unless the spinner hides it; the popup is already dismissed.
     */
    @Override
    public void onDismiss() {
        this.spinner.collapse();

    }
}
