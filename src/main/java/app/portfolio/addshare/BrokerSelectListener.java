/*
 * Spinner listener that stores the chosen broker's id, as a string, in the fragment's
 * seboCommission field, which AddShareClickListener sends as brokerId.
 */
package app.portfolio.addshare;

import android.view.View;
import android.widget.AdapterView;

import com.ixnorix.merolagani.acl.mvvm.model.broker.BrokerResponse;
import com.ixnorix.merolagani.acl.mvvm.model.broker.DataCollection;

public final class BrokerSelectListener implements AdapterView.OnItemSelectedListener {
	public final AddShareFragment fragment;
	public final BrokerResponse response;

	public BrokerSelectListener(AddShareFragment addShareFragment, BrokerResponse brokerResponse) {
		this.fragment = addShareFragment;
		this.response = brokerResponse;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// The position indexes the response's collection directly, so the spinner rows must follow
		// that list's order.
		this.fragment.seboCommission = String.valueOf(((DataCollection) this.response.getDataCollection().get(position)).getBrokerID());
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
