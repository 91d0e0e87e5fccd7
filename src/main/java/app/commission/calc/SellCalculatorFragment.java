/*
 * Implements a share-sale calculator screen as an Android fragment that inflates its own layout,
 * builds a DetailBinding by hand and attaches calculate and reset click handlers once the activity
 * exists. calculateSellCommission multiplies the quantity by the sell price, asks a Retrofit
 * service for commission settings, then fills the result table with broker commission, the
 * scr-based charge, net sales and a profit or loss figure. A loading dialog is shown before the
 * request and is dismissed by whichever callback runs. The binding field is shared by every method
 * and is only usable after onCreateView has returned.
 */
package app.commission.calc;

import android.accounts.NetworkErrorException;
import android.net.ParseException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.ExtensionUtilsKt;
import app.network2.ApiClientFactory;
import kotlin.LazyKt;
import app.portfolio.addshare.PurchaseShareViewModel;
import app.portfolio.dialog.LoadingDialogManager;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.DetailBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.CommissionSettingResponse;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellCalculatorFragment extends MyBaseFragment {

    public static final int DEFAULT_STATE = 0;
    /**
     * Created on first access through ViewModelInitializer, so the PurchaseShareViewModel is not
     * requested while the fragment is being constructed.
     */
    public final Lazy viewModel;
    /**
     * Assigned at the end of onCreateView; onActivityCreated and calculateSellCommission
     * dereference it directly, so they depend on the fragment lifecycle calling onCreateView
     * first.
     */
    public DetailBinding binding;

    public SellCalculatorFragment() {
        super();
        // Only the initializer is stored here; the view model itself is resolved later, when the
        // fragment is attached and a ViewModelProvider can be built from it.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Runs in two phases. The first is synchronous: it reads the inputs, shows the rounded net buy
     * amount and sends the request. The second runs later in a callback, which fills the remaining
     * result views from the response and from the totalPurchaseAmt and netBuyAmt captured here.
     */
    public final void calculateSellCommission(String securityName, double netBuyAmt) {
        // Parsing happens before the dialog is shown, so an empty or non-numeric field throws
        // NumberFormatException and leaves no dialog open. For example, a quantity of 100 and a
        // sell price of 500 give 50000.0.
        final double totalPurchaseAmt = Double.parseDouble(this.binding.quantityET.getText().toString())
                * Double.parseDouble(this.binding.sellShareET.getText().toString());

        double time = netBuyAmt * 100.0;

        // Rounds to two decimals by scaling, rounding to a long and dividing back. For example,
        // 12345.678 becomes 1234567.8, rounds to 1234568 and ends up as 12345.68. Only the
        // displayed value is rounded; later profit math uses the unrounded netBuyAmt.
        double netBuyAmt2 = Math.round(time) / 100.0;
        this.binding.sellNetPurAmt.setText(String.valueOf(netBuyAmt2));

        // The dialog has to be showing before the call is enqueued, because both callbacks dismiss
        // it as their first step.
        LoadingDialogManager.INSTANCE.showDialog(getChildFragmentManager());

        // The total goes out as Java's double text form, so 50000 is sent as "50000.0".
        Call<CommissionSettingResponse> call = ExtensionUtilsKt.createRequestWithDeviceInfo(
                ApiClientFactory.create(), securityName, String.valueOf(totalPurchaseAmt));

        // enqueue is asynchronous. On Android, Retrofit delivers these callbacks on the main
        // thread, which lets them touch views and show toasts directly.
        call.enqueue(new Callback<CommissionSettingResponse>() {

            @Override
            public void onFailure(Call<CommissionSettingResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // The dialog is dismissed before the error branch is chosen, so it closes whatever
                // the failure type.
                LoadingDialogManager.INSTANCE.dialog.dismiss();

                String message;
                // The checks run in order and the first match decides the message.
                // UnknownHostException is itself an IOException, so both cases share the same
                // text.
                if (t instanceof NetworkErrorException) {
                    message = "Please check your internet connection";

                } else if (t instanceof ParseException) {
                    message = "Parsing error! Please try again after some time!!";

                } else if (t instanceof TimeoutException) {
                    message = "Connection TimeOut! Please check your internet connection.";

                } else if (t instanceof UnknownHostException || t instanceof IOException) {
                    message = "Please check your internet connection and try later";

                } else if (t instanceof Exception) {
                    message = "The server is under maintenance";

                } else {
                    message = "";
                }
                Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onResponse(Call<CommissionSettingResponse> call, Response<CommissionSettingResponse> response) {
                String apiMessage;

                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "myResponse");
                // Dismissing comes first so the dialog also closes on the early returns below.
                LoadingDialogManager.INSTANCE.dialog.dismiss();
                Intrinsics.checkNotNullParameter(response, "response");

                boolean isNullBody = false;
                boolean failureResponse2;

                // This step has three outcomes. A success with a body shows no toast and carries
                // on. A success with a null body shows "Data not Available" and stops. A
                // non-successful HTTP status shows a server message and stops.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        failureResponse2 = true;
                        isNullBody = true;
                        apiMessage = "";

                    } else {
                        failureResponse2 = false;
                        apiMessage = "Data not Available";

                    }
                } else {
                    if ((Object) response instanceof NullPointerException || (Object) response instanceof IOException) {
                        apiMessage = "Something goes wrong";

                    } else {
                        apiMessage = "The server is under maintenance";

                    }
                    failureResponse2 = false;
                }
                // isNullBody is true only in the success-with-body case, so that case is the only
                // one that shows no toast.
                if (!isNullBody) {
                    Toast.makeText(MyApplication.application, apiMessage, Toast.LENGTH_LONG).show();
                }

                // Only a successful response with a body gets past this point.
                if (!failureResponse2) {
                    return;
                }

                CommissionSettingResponse commissionResponse = response.body();
                // A second check is applied to the payload. Both the top-level status and the mt
                // field must equal "Success"; otherwise the method ends silently, with no toast
                // and no result shown.
                if (commissionResponse != null && Intrinsics.areEqual(commissionResponse.getStatus(), "Success")
                        && Intrinsics.areEqual(commissionResponse.getDataCollection().getMt(), "Success")) {

                    binding.sellTotalSales.setText(String.valueOf(totalPurchaseAmt));
                    // The result layout becomes visible only once a valid payload has arrived.
                    binding.resultLayout.setVisibility(View.VISIBLE);

                    double purchaseReceiptAmount = totalPurchaseAmt;
                    // Broker commission never goes below the minimum commission amount
                    if (purchaseReceiptAmount * commissionResponse.getDataCollection().getBcr().get(0).getR() < commissionResponse.getDataCollection().getMca().get(0).getM()) {
                        // The floor value is the m field of the first mca entry, and it is written
                        // directly as the commission text.
                        binding.sellBrokerCommission.setText(String.valueOf(commissionResponse.getDataCollection().getMca().get(0).getM()));

                    } else {
                        TextView textView = binding.sellBrokerCommission;

                        // This is the uncapped case: the total times the r field of the first bcr
                        // entry, written without rounding.
                        double value = totalPurchaseAmt * commissionResponse.getDataCollection().getBcr().get(0).getR();
                        textView.setText(String.valueOf(value));
                    }

                    double sebo = totalPurchaseAmt;
                    // The scr product is rounded to two decimals before display. For example,
                    // 50000 times 0.00015 gives 7.5.
                    double serviceCharge = Math.round(sebo * commissionResponse.getDataCollection().getScr().get(0).getS() * 100.0) / 100.0;
                    binding.sellSeboCommision.setText(String.valueOf(serviceCharge));

                    // Both charges are read back from the text views instead of being recomputed.
                    // This way the floor-or-product choice made above flows into the net amount.
                    // It relies on String.valueOf output always parsing back with
                    // Double.parseDouble.
                    double brokerCom = Double.parseDouble(binding.sellBrokerCommission.getText().toString());
                    double sebo1 = Double.parseDouble(binding.sellSeboCommision.getText().toString());
                    // The net sale is the total minus the broker figure, the scr charge and the n
                    // field of the first nta entry. For example, 50000 - 200 - 7.5 - 25 gives
                    // 49767.5. The value stays unrounded for the steps that follow.
                    final double serviceCharge2 = ((totalPurchaseAmt - brokerCom) - sebo1) -
                            commissionResponse.getDataCollection().getNta().get(0).getN();

                    double netSalesAmount = Math.round(serviceCharge2 * 100.0) / 100.0;
                    // Only this displayed copy is rounded; serviceCharge2 itself keeps full
                    // precision.
                    binding.sellNetSalesAmt.setText(String.valueOf(netSalesAmount));

                    // This is the gain or loss: the net sale minus the net buy amount passed in,
                    // rounded to two decimals. For example, 49767.5 - 48000 gives 1767.5, and a
                    // negative result means a loss.
                    double netSalesAmount2 = Math.round((serviceCharge2 - netBuyAmt) * 100.0) / 100.0;

                    // These are 5% and 10% of the gain, each rounded to two decimals. With a gain
                    // of 1767.5 they come to 88.38 (from 88.375) and 176.75.
                    double corporateAmount = Math.round((0.05 * netSalesAmount2) * 100.0) / 100.0;
                    double individualAmount = Math.round((0.1 * netSalesAmount2) * 100.0) / 100.0;
                    // The net amounts subtract the rounded percentage amounts from the unrounded
                    // net sale. For example, 49767.5 - 88.38 gives 49679.12.
                    double corporateNetAmount = serviceCharge2 - corporateAmount;
                    double individualNetAmount = serviceCharge2 - individualAmount;

                    // The value shown is the raw n field of the first nta entry, the same one
                    // subtracted in the net sale.
                    binding.sellDpCharge.setText(String.valueOf(commissionResponse.getDataCollection().getNta().get(0).getN()));

                    // A gain of exactly zero takes the loss branch below. Each branch shows its
                    // own table and hides the other with GONE, which also frees the layout space.
                    if (netSalesAmount2 > 0.0d) {
                        binding.tableProfit.setVisibility(View.VISIBLE);
                        binding.tableLoss.setVisibility(View.GONE);
                        binding.sellIndividualValue.setText(String.valueOf(corporateNetAmount));
                        binding.sellCorporateValue.setText(String.valueOf(individualNetAmount));
                        binding.sellIndividualPercent.setText(String.valueOf(corporateAmount));
                        binding.sellCorporatePercent.setText(String.valueOf(individualAmount));
                        binding.txtProfit.setText(String.valueOf(netSalesAmount2));
                        binding.txtProfit.setTextColor(ContextCompat.getColor(MyApplication.application, R.color.green));
                        // Returning here means the profit branch never writes sellCalTotalAmount;
                        // only the loss branch sets it.
                        return;
                    }
                    binding.tableLoss.setVisibility(View.VISIBLE);
                    binding.tableProfit.setVisibility(View.GONE);
                    // The loss is shown as a negative number in red, since netSalesAmount2 is not
                    // negated.
                    binding.txtLoss.setText(String.valueOf(netSalesAmount2));
                    binding.txtLoss.setTextColor(ContextCompat.getColor(MyApplication.application, R.color.red));
                    binding.sellCalTotalAmount.setText(String.valueOf(serviceCharge2));
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // binding is already set at this point because the fragment lifecycle calls onCreateView
        // before onActivityCreated.
        super.onActivityCreated(savedInstanceState);
        // INVISIBLE hides these views but keeps their layout space until a calculation makes one
        // of them visible.
        binding.tableLoss.setVisibility(View.INVISIBLE);
        binding.tableProfit.setVisibility(View.INVISIBLE);
        binding.calculatedData.setVisibility(View.INVISIBLE);

        // Both listeners receive this fragment, so they can reach its binding and
        // calculateSellCommission.
        binding.btnSellCalculate.setOnClickListener(new DetailClickListener(this));
        binding.btnSellReset.setOnClickListener(new ClearClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.tab_calaculator_sell, container, false);

        // Each nested lookup assigns id just before calling findViewById. When the chain stops, id
        // therefore holds the ID of the first view that was not found, and the code after the nest
        // uses it for the error message.
        int id = R.id.btnSellCalculate;
        Button btnSellCalculate = view.findViewById(id);
        if (btnSellCalculate != null) {
            id = R.id.btnSellReset;
            Button btnSellReset = view.findViewById(id);
            if (btnSellReset != null) {
                id = R.id.calculatedData;
                TableLayout calculatedData = view.findViewById(id);
                if (calculatedData != null) {
                    id = R.id.pur_shareET;
                    EditText purShareET = view.findViewById(id);
                    if (purShareET != null) {
                        id = R.id.pur_shareT1;
                        TextView purShareT1 = view.findViewById(id);
                        if (purShareT1 != null) {
                            id = R.id.purchase_share;
                            TextView purchaseShare = view.findViewById(id);
                            if (purchaseShare != null) {
                                id = R.id.quantityET;
                                EditText quantityET = view.findViewById(id);
                                if (quantityET != null) {
                                    id = R.id.quantityT1;
                                    TextView quantityT1 = view.findViewById(id);
                                    if (quantityT1 != null) {
                                        // The layout root is cast straight to ScrollView; a root
                                        // of any other type would throw ClassCastException here.
                                        // The same object is passed twice to DetailBinding, once
                                        // as the root and once as the sellCalculator field.
                                        ScrollView sellCalculator = (ScrollView) view;
                                        id = R.id.sellBrokerCommission;
                                        TextView sellBrokerCommission = view.findViewById(id);
                                        if (sellBrokerCommission != null) {
                                            id = R.id.sellCalTotalAmount;
                                            TextView sellCalTotalAmount = view.findViewById(id);
                                            if (sellCalTotalAmount != null) {
                                                id = R.id.sellCorporatePercent;
                                                TextView sellCorporatePercent = view.findViewById(id);
                                                if (sellCorporatePercent != null) {
                                                    id = R.id.sellCorporateValue;
                                                    TextView sellCorporateValue = view.findViewById(id);
                                                    if (sellCorporateValue != null) {
                                                        id = R.id.sellDpCharge;
                                                        TextView sellDpCharge = view.findViewById(id);
                                                        if (sellDpCharge != null) {
                                                            id = R.id.sellIndividualPercent;
                                                            TextView sellIndividualPercent = view.findViewById(id);
                                                            if (sellIndividualPercent != null) {
                                                                id = R.id.sellIndividualValue;
                                                                TextView sellIndividualValue = view.findViewById(id);
                                                                if (sellIndividualValue != null) {
                                                                    id = R.id.sellNetPurAmt;
                                                                    TextView sellNetPurAmt = view.findViewById(id);
                                                                    if (sellNetPurAmt != null) {
                                                                        id = R.id.sellNetSalesAmt;
                                                                        TextView sellNetSalesAmt = view.findViewById(id);
                                                                        if (sellNetSalesAmt != null) {
                                                                            id = R.id.sellSeboCommision;
                                                                            TextView sellSeboCommision = view.findViewById(id);
                                                                            if (sellSeboCommision != null) {
                                                                                id = R.id.sell_shareET;
                                                                                EditText sellShareET = view.findViewById(id);
                                                                                if (sellShareET != null) {
                                                                                    id = R.id.sell_shareT1;
                                                                                    TextView sellShareT1 = view.findViewById(id);
                                                                                    if (sellShareT1 != null) {
                                                                                        id = R.id.sellTotalSales;
                                                                                        TextView sellTotalSales = view.findViewById(id);
                                                                                        if (sellTotalSales != null) {
                                                                                            id = R.id.tableLoss;
                                                                                            TableLayout tableLoss = view.findViewById(id);
                                                                                            if (tableLoss != null) {
                                                                                                id = R.id.tableProfit;
                                                                                                TableLayout tableProfit = view.findViewById(id);
                                                                                                if (tableProfit != null) {
                                                                                                    id = R.id.txtLoss;
                                                                                                    TextView txtLoss = view.findViewById(id);
                                                                                                    if (txtLoss != null) {
                                                                                                        id = R.id.txtProfit;
                                                                                                        TextView txtProfit = view.findViewById(id);
                                                                                                        if (txtProfit != null) {
                                                                                                            // The binding is built only after all 25 looked-up
                                                                                                            // views are non-null. Every field is therefore
                                                                                                            // usable once this constructor has run.
                                                                                                            DetailBinding binding = new DetailBinding(sellCalculator, btnSellCalculate, btnSellReset, calculatedData, purShareET, purShareT1, purchaseShare, quantityET, quantityT1, sellCalculator, sellBrokerCommission, sellCalTotalAmount, sellCorporatePercent, sellCorporateValue, sellDpCharge, sellIndividualPercent, sellIndividualValue, sellNetPurAmt, sellNetSalesAmt, sellSeboCommision, sellShareET, sellShareT1, sellTotalSales, tableLoss, tableProfit, txtLoss, txtProfit);
                                                                                                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                                                                                                            this.binding = binding;
                                                                                                            // Returning the ScrollView returns the inflated root
                                                                                                            // itself, so the binding's views are the ones the
                                                                                                            // fragment displays.
                                                                                                            return sellCalculator;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Execution reaches this point only when some lookup returned null. For example, if
        // tableLoss is absent, id equals R.id.tableLoss and the exception names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Supplies the view model for the lazy delegate
    final class ViewModelInitializer extends Lambda implements Function0 {

        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The provider is scoped to this fragment, so the same PurchaseShareViewModel instance
            // is returned for as long as the fragment's ViewModelStore lives, including across
            // configuration changes.
            ViewModel model = new ViewModelProvider(SellCalculatorFragment.this).get(PurchaseShareViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(AddShareViewModel::class.java)");
            // The cast always succeeds because get was asked for PurchaseShareViewModel.class. It
            // gives the Lazy the concrete type that callers of viewModel will cast back to.
            return (PurchaseShareViewModel) model;
        }
    }
}
