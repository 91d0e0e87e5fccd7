/*
 * Sends a quarterly report's announcement id, as text, to a string callback when the view this
 * listener is set on is clicked; the model is fixed when the listener is built.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.quarterly_report.QuarterlyReport;

public final class QuarterlyReportClickBinder implements View.OnClickListener {
    public final StringCallback clickListener;
    public final QuarterlyReport model;

    public QuarterlyReportClickBinder(StringCallback clickListener, QuarterlyReport model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // String.valueOf turns the id into the text form the callback takes.
        clickListener.accept(String.valueOf(model.getAnnouncementID()));
    }
}
