/*
 * Spinner listener that records the chosen broker's ID, as a string, in the sell-share fragment's
 * brokerId field, using the broker response it was built with.
 */
package app.portfolio.sell;

import android.view.View;
import android.widget.AdapterView;

import com.ixnorix.merolagani.acl.mvvm.model.broker.BrokerResponse;
import com.ixnorix.merolagani.acl.mvvm.model.broker.DataCollection;

public final class BrokerSelectListener implements AdapterView.OnItemSelectedListener {
    public final SellShareFragment $tmp0;
    public final BrokerResponse $tmp1;

    /**
     * Nothing selected keeps the previous brokerId.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public BrokerSelectListener(SellShareFragment sellShareFragment, BrokerResponse brokerResponse) {
        this.$tmp0 = sellShareFragment;
        this.$tmp1 = brokerResponse;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i2, long j) {
        // The position indexes the response's data collection directly, so the spinner must list
        // brokers in that order; e.g. position 2 stores the third entry's brokerID.
        this.$tmp0.brokerId = String.valueOf(((DataCollection) this.$tmp1.getDataCollection().get(i2)).getBrokerID());
    }
}
