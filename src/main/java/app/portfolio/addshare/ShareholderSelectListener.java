/*
 * Spinner listener that writes the chosen shareholder's id, as a string, into the fragment's
 * purchaseCost field, which AddShareClickListener sends as shareholderId.
 */
package app.portfolio.addshare;

import android.view.View;
import android.widget.AdapterView;

import com.ixnorix.merolagani.acl.mvvm.model.show_share_holder.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.model.show_share_holder.ShowShareholderResponse;

public final class ShareholderSelectListener implements AdapterView.OnItemSelectedListener {
	public final AddShareFragment fragment;
	public final ShowShareholderResponse response;

	public ShareholderSelectListener(AddShareFragment addShareFragment, ShowShareholderResponse showShareholderResponse) {
		this.fragment = addShareFragment;
		this.response = showShareholderResponse;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// toString() is called on the id itself, so a null shareholder id throws
		// NullPointerException rather than producing "null".
		this.fragment.purchaseCost = ((DataCollection) this.response.getDataCollection().get(position)).getShareholderID().toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
