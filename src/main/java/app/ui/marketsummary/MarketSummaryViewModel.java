/*
 * Holds the latest market summary and indices replies as LiveData. SummaryCallback and
 * IndicesCallback write the two fields and MarketSummaryFragment observes them. apiService,
 * validateResponse and showError are inherited.
 */
package app.ui.marketsummary;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.market_sumary_list.BindIdnicesSubIndicesResponse;
import com.ixnorix.merolagani.acl.mvvm.model.market_summary.MarketSummaryResponse;

public final class MarketSummaryViewModel extends BaseViewModel {
    /**
     * Written by SummaryCallback on every reply or failure, with null when the summary is not
     * available.
     */
    public final MutableLiveData<MarketSummaryResponse> summary = new MutableLiveData<>();
    /**
     * Written by IndicesCallback, with null after a failure.
     */
    public final MutableLiveData<BindIdnicesSubIndicesResponse> indices = new MutableLiveData<>();
}
