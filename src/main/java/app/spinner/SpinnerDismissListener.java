package app.spinner;

import android.widget.PopupWindow;

import com.jaredrummler.materialspinner.MaterialSpinner;

public class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final MaterialSpinner spinner;

    public SpinnerDismissListener(MaterialSpinner spinner) {
        this.spinner = spinner;
    }

    /**
     * m fires only while t is true, and it may be null; a(false) is skipped when s is true.
     */
    @Override
    public void onDismiss() {
        if (this.spinner.t && this.spinner.m != null) {
            this.spinner.m.a(this.spinner);
        }

        if (!this.spinner.s) {
            this.spinner.a(false);
        }

    }
}
