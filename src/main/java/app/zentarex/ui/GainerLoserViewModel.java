/*
 * Holds four LiveData streams for the gainer, loser and turnover screens. Each stream is filled by
 * its own Retrofit callback: GainerLoserCallback, LoserGainerCallback, TurnOverBySectorCallback
 * and TurnOverBySymbolCallback. A null value means that request failed.
 */
package app.zentarex.ui;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.by_sector_turn_over.TurnOverBySectorResponse;
import com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.TurnOverBySymbolResponse;
import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.GainerLoserResponse;

public final class GainerLoserViewModel extends BaseViewModel {
    public final MutableLiveData<GainerLoserResponse> gainersLiveData = new MutableLiveData<>();
    public final MutableLiveData<TurnOverBySectorResponse> sectorTurnOverLiveData = new MutableLiveData<>();
    public final MutableLiveData<TurnOverBySymbolResponse> symbolTurnOverLiveData = new MutableLiveData<>();
    public final MutableLiveData<GainerLoserResponse> losersLiveData = new MutableLiveData<>();
}
