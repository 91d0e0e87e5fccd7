/*
 * Spinner listener that writes the chosen portfolio's id, as a string, into the fragment's
 * averageRate field, which AddShareClickListener sends as portfolioId.
 */
package app.portfolio.addshare;

import android.view.View;
import android.widget.AdapterView;

import com.ixnorix.merolagani.acl.mvvm.model.show_portfolio.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.model.show_portfolio.ShowPortfolioResponse;

public final class PortfolioSelectListener implements AdapterView.OnItemSelectedListener {
	public final AddShareFragment fragment;
	public final ShowPortfolioResponse response;

	public PortfolioSelectListener(AddShareFragment addShareFragment, ShowPortfolioResponse showPortfolioResponse) {
		this.fragment = addShareFragment;
		this.response = showPortfolioResponse;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// The position maps straight into getDataCollection(); because onNothingSelected is empty,
		// averageRate keeps its last value.
		this.fragment.averageRate = String.valueOf(((DataCollection) this.response.getDataCollection().get(position)).getPortfolioID());
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
