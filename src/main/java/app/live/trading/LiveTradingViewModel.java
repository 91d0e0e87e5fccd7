/*
 * Holds the two LiveData streams of the live trading screen: the Retrofit callbacks write them and
 * the fragment's observers read them.
 */
package app.live.trading;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.LiveIndexGraphResponse;
import com.ixnorix.merolagani.acl.mvvm.model.live_trading.LiveTradingResponse;

public final class LiveTradingViewModel extends BaseViewModel {
    public final MutableLiveData<LiveTradingResponse> liveTradingData = new MutableLiveData<>();
    public final MutableLiveData<LiveIndexGraphResponse> indexGraphData = new MutableLiveData<>();
}
