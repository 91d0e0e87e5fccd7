/*
 * Keeps the tenderAuction LiveData written by TenderAuctionCallback and observed by the fragment;
 * apiService and error handling are inherited from BaseViewModel.
 */
package app.report.tender;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.tender_auction.TenderAuctionResponse;

public final class TenderAndAuctionViewModel extends BaseViewModel {
   public final MutableLiveData<TenderAuctionResponse> tenderAuction = new MutableLiveData<TenderAuctionResponse>();

}
