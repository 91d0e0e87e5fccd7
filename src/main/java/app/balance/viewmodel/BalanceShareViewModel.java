/*
 * Holds the balance-share result stream that BalanceShareCallback writes; a null value there marks
 * a failed request.
 */
package app.balance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.balance_share.BalanceShareResponse;

public final class BalanceShareViewModel extends BaseViewModel {
   private final MutableLiveData<BalanceShareResponse> balanceShareResult = new MutableLiveData();

   public final MutableLiveData<BalanceShareResponse> getBalanceShareResult() {
      return this.balanceShareResult;
   }
}
