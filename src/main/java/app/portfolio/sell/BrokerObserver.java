/*
 * Fills the sell screen's broker spinner from a broker response. Each broker code in the
 * response's data collection becomes one spinner entry, and a BrokerSelectListener holding the
 * fragment and the full response is attached to handle selections. Only a non-null response whose
 * status equals "Success" and whose data collection is non-empty changes the spinner; any other
 * response leaves the spinner untouched.
 */
package app.portfolio.sell;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import app.ui.binding.FragmentSellBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.broker.BrokerResponse;
import com.ixnorix.merolagani.acl.mvvm.model.broker.DataCollection;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener to the changes in Broker information
 */
public final class BrokerObserver implements Observer {
    public final SellShareFragment fragment;

    public BrokerObserver(SellShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SellShareFragment fragment = this.fragment;
        BrokerResponse brokerResponse = (BrokerResponse)obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (brokerResponse != null) {
            if (Intrinsics.areEqual(brokerResponse.getStatus(), "Success") && !brokerResponse.getDataCollection().isEmpty()) {
                ArrayList arrayList = new ArrayList<>();

                // Codes are added in the collection's order, so spinner position i matches the
                // i-th entry of the response handed to the listener below.
                for (DataCollection brokerSpinnerAdapter : brokerResponse.getDataCollection()) {
                    arrayList.add(brokerSpinnerAdapter.getBrokerCode());
                }
                ArrayAdapter brokerSpinnerAdapter = new ArrayAdapter<>(MyApplication.context, R.layout.single_item_search, arrayList);
                FragmentSellBinding appBinding = fragment.binding;
                // The fragment's binding must already be set; reading it before then throws
                // through the uninitialized-property helper.
                if (appBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBinding.brokerSpinner.setAdapter(brokerSpinnerAdapter);
                FragmentSellBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.brokerSpinner.setOnItemSelectedListener(new BrokerSelectListener(fragment, brokerResponse));
                return;
            }

        }

    }
}
