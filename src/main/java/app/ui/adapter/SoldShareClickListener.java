/*
 * On a tap, reports the sold share's transaction ID to the listener, always with -1 as the second
 * argument.
 */
package app.ui.adapter;

import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.model.sold_shares.SoldShare;

public final class SoldShareClickListener implements View.OnClickListener {
    /**
     * This is the nested SoldSharesAdapter type, not this same-named class.
     */
    public final SoldSharesAdapter.SoldShareClickListener clickListener;
    public final SoldShare model;

    public SoldShareClickListener(SoldSharesAdapter.SoldShareClickListener clickListener, SoldShare model) {
      this.clickListener = clickListener;
      this.model = model;
    }

    @Override
    public final void onClick(View v) {
      clickListener.onSoldShareAction(model.getUserTransactionId(), -1);
    }
  }
