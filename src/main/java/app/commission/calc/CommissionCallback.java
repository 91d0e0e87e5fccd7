/*
 * Handles the Retrofit reply to the commission-setting request. onResponse closes the shared
 * loading dialog and sorts the reply into success or an error message shown as a long toast. On
 * success it computes the same net amount as CalculateObserver before calling the fragment's
 * calculateSellCommission with the stored date. onFailure maps the thrown type to a user message,
 * shows it, then closes the dialog.
 */
package app.commission.calc;

import android.accounts.NetworkErrorException;
import android.net.ParseException;
import android.widget.Toast;

import app.portfolio.dialog.LoadingDialogManager;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.CommissionSettingResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommissionCallback implements Callback<CommissionSettingResponse> {

    public final String currentDate;
    public final SellCalculatorFragment fragment;
    public CommissionCallback(SellCalculatorFragment fragment,String currentDate){
        this.fragment=fragment;
        this.currentDate=currentDate;
    }
    @Override
    public void onResponse(Call<CommissionSettingResponse> call, Response<CommissionSettingResponse> myResponse) {


        LoadingDialogManager.dialog.dismiss();
        String error = "";
        boolean success = false;
        // isSuccessful holds for HTTP codes 200 to 299; a 2xx reply with no body still counts as
        // failure, showing "Data not Available".
        if (myResponse.isSuccessful()) {
            if (myResponse.body() != null) {
                success = true;
            } else {
                error = "Data not Available";
            }
        } else if ((Object) myResponse instanceof NullPointerException || (Object) myResponse instanceof IOException) {
            error = "Something goes wrong";
        } else {
            // Any other unsuccessful reply, such as status 500, shows the maintenance message.
            error = "The server is under maintenance";
        }
        if (!success) {
            Toast.makeText(MyApplication.application, error, Toast.LENGTH_LONG).show();
        }

        if (success) {
            CommissionSettingResponse response = myResponse.body();
            if (response!=null) {
                // If either status is not "Success", nothing is computed and no message is shown,
                // since the toast only covers transport and HTTP failures.
                if ("Success".equals(response.getStatus()) && "Success".equals(response.getDataCollection().getMt())) {
                    double price = Double.parseDouble(fragment.binding.priceInput.getText().toString());
                    double units = Double.parseDouble(fragment.binding.quantityInput.getText().toString());
                    double amount = price * units;
                    // amount with the Bcr and Scr rates applied, plus the Nta value
                    double broker = response.getDataCollection().getBcr().get(0).getR() * amount;
                    double tax = response.getDataCollection().getScr().get(0).getS() * amount;
                    // As in CalculateObserver, the first Bcr, Scr and Nta entries apply; e.g.
                    // amount 1000 with R 0.004, S 0.00015 and N 25 gives 1000 + 4 + 0.15 + 25 =
                    // 1029.15.
                    double net = response.getDataCollection().getNta().get(0).getN() + (amount + broker + tax);

                    fragment.calculateSellCommission(currentDate, net);

                }
            }
        }

    }

    @Override
    public void onFailure(Call<CommissionSettingResponse> call, Throwable t) {
        String error = "";
        if (t instanceof NetworkErrorException ) {
            error = "Please check your internet connection";
        } else if (t instanceof ParseException ) {
            error = "Parsing error! Please try again after some time!!";
        } else if (t instanceof TimeoutException ) {
            error = "Connection TimeOut! Please check your internet connection.";
        } else if (t instanceof UnknownHostException || t instanceof IOException){
            error = "Please check your internet connection and try later";
        } else if (t instanceof Exception) {
            // A Throwable that is not an Exception matches no branch, so the toast shows an empty
            // string.
            error = "The server is under maintenance";
        }
        Toast.makeText(MyApplication.application, error, Toast.LENGTH_LONG).show();
        LoadingDialogManager.dialog.dismiss();

    }

}
