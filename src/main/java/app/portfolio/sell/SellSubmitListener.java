/*
 * Validates the sell form and submits the sale. On click it checks the transaction date, quantity,
 * rate, gain tax and company symbol fields in that order, flags the first empty one with an error
 * and stops. It then builds one JSON object from form and fragment state, shows the loading dialog
 * and gathers the device's first non-loopback IPv4 address, its android_id and the stored token
 * and userID. With these it enqueues the view model's sellShare request with a SellShareCallback
 * and observes shareResult with a SellShareObserver.
 */
package app.portfolio.sell;

import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.data.network.api.service.ApiService;
import app.portfolio.dialog.LoadingDialogManager;
import app.ui.binding.FragmentSellBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener to the Sell Submit button click
 */
public final class SellSubmitListener implements View.OnClickListener {
    /**
     * Fragment supplying the binding, the stored sale fields and the view models.
     */
    public final SellShareFragment fragment;

    public SellSubmitListener(SellShareFragment fragment) {
        this.fragment = fragment;
    }

    // override the onclick function to take the click action
    @Override
    public final void onClick(View view) {
        final SellShareFragment sellFragment = this.fragment;
        Intrinsics.checkNotNullParameter(sellFragment, "this$0");
        final FragmentSellBinding appBinding = sellFragment.binding;
        if (appBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The length check and the equality check below test the same condition, an empty date
        // text; only that case sets the error and returns, so whitespace-only text passes.
        if (((appBinding.sellTransDateAD.getText().toString().length() == 0) ? 1 : 0) != 0) {
            FragmentSellBinding binding2 = sellFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (Intrinsics.areEqual(binding2.sellTransDateAD.getText().toString(), "")) {
                FragmentSellBinding binding3 = sellFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView editText = binding3.sellTransDateAD;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.sellTransDateAD");
                TextView editText2 = editText;
                String errorMessage = sellFragment.getString(R.string.error_message);
                editText2.setError(errorMessage);
                return;
            }
        }

        FragmentSellBinding appBinding2 = sellFragment.binding;
        if (appBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Quantity is only checked for presence; the quantity actually sent comes from the
        // fragment's sumValue, not from this field.
        if (((appBinding2.sellQty.getText().toString().length() == 0) ? 1 : 0) != 0) {
            FragmentSellBinding binding5 = sellFragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (Intrinsics.areEqual(binding5.sellQty.getText().toString(), "")) {
                FragmentSellBinding binding6 = sellFragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView editText = binding6.sellQty;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.sellQty");
                TextView editText2 = editText;
                String errorMessage = sellFragment.getString(R.string.error_message);
                editText2.setError(errorMessage);
                return;
            }
        }

        // The rate text is later sent verbatim as Rate, so it is neither parsed nor range-checked
        // here.
        if (((appBinding2.sellRate.getText().toString().length() == 0) ? 1 : 0) != 0) {
            FragmentSellBinding binding8 = sellFragment.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (Intrinsics.areEqual(binding8.sellRate.getText().toString(), "")) {
                FragmentSellBinding binding9 = sellFragment.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView editText = binding9.sellRate;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.sellRate");
                TextView editText2 = editText;
                String errorMessage = sellFragment.getString(R.string.error_message);
                editText2.setError(errorMessage);
                return;
            }
        }

        // sellGainTax is filled by CommissionObserver; while it is still empty, the submit stops
        // here with an error on that field.
        if (((appBinding2.sellGainTax.getText().toString().length() == 0) ? 1 : 0) != 0) {
            FragmentSellBinding binding10 = sellFragment.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (Intrinsics.areEqual(binding10.sellGainTax.getText().toString(), "")) {
                FragmentSellBinding binding11 = sellFragment.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView editText = binding11.sellGainTax;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.sellGainTax");
                TextView editText2 = editText;
                String errorMessage = sellFragment.getString(R.string.error_message);
                editText2.setError(errorMessage);
                return;
            }
        }

        FragmentSellBinding binding12 = sellFragment.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Symbol text is only checked for presence; the payload's identifiers come from fragment
        // fields, not from this text.
        if (((binding12.autoTextViewCompanySymbol.getText().toString().length() == 0) ? 1 : 0) != 0) {
            FragmentSellBinding symbolBinding = sellFragment.binding;
            if (symbolBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (Intrinsics.areEqual(symbolBinding.autoTextViewCompanySymbol.getText().toString(), "")) {
                FragmentSellBinding symbolBinding2 = sellFragment.binding;
                if (symbolBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView editText = symbolBinding2.autoTextViewCompanySymbol;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.autoTextViewCompanySymbol");
                TextView editText2 = editText;
                String errorMessage = sellFragment.getString(R.string.error_message);
                editText2.setError(errorMessage);
                return;
            }
        }

        // Reached only when all five fields are non-empty; sumValue must then be set, or the
        // uninitialized-property helper throws before anything is sent.
        sellFragment.dismissLoader();
        String str = sellFragment.sumValue;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sumValue");
            throw null;
        }
        Log.d("TAG", Intrinsics.stringPlus("onActivityCreated: ", str));
        JSONObject purchaseJason = new JSONObject();
        final  FragmentSellBinding binding13 = sellFragment.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The transaction number is taken as typed; it is not among the validated fields, so it
        // may be empty.
        final String transactionNumber = binding13.transactionNumber.getText().toString();
        // Only JSONException is caught. The uninitialized-property throws inside this block escape
        // the click handler, while a JSON failure just logs and the request still goes out with
        // the keys put so far.
        try {
            purchaseJason.put("TransactionNumber", transactionNumber);
            // CompanyID and Symbol are filled from the fragment's previousRate and
            // previousQuantity fields, not from the form.
            purchaseJason.put("CompanyID", sellFragment.previousRate);
            purchaseJason.put("Symbol", sellFragment.previousQuantity);
            final String sumValue = sellFragment.sumValue;
            if (sumValue != null) {
                purchaseJason.put("Quantity", sumValue);
                final FragmentSellBinding binding14 = sellFragment.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                purchaseJason.put("Rate", binding14.sellRate.getText().toString());
                final String brokerId2 = sellFragment.brokerId;
                if (brokerId2 != null) {
                    purchaseJason.put("BrokerID", brokerId2);
                    final FragmentSellBinding binding15 = sellFragment.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final String capitalGainTax = binding15.sellGainTax.getText().toString();
                    purchaseJason.put("CapitalGainTax", capitalGainTax);
                    final String transaction = sellFragment.json;
                    if(transaction != null) {
                        // The fragment's json text must parse as a JSON array; malformed text
                        // raises JSONException, and Purchase is then left out of the payload.
                        purchaseJason.put("Purchase", new JSONArray(transaction));
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("json");
                        throw null;
                    }
                }else {
                    Intrinsics.throwUninitializedPropertyAccessException("brokerId");
                    throw null;
                }
            }else {
                Intrinsics.throwUninitializedPropertyAccessException("sumValue");
                throw null;
            }

        }catch (JSONException e) {
            Log.e("My App", "Could not parse malformed JSON: \"" + purchaseJason + '\"');
        }
        final ArrayList purchaseJasonarray = new ArrayList<>();
        purchaseJasonarray.clear();
        purchaseJasonarray.add(purchaseJason.toString());
        LoadingDialogManager loader = LoadingDialogManager.INSTANCE;
        final FragmentManager manager = sellFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        // The loading dialog is shown through the child fragment manager before the request is
        // enqueued.
        loader.showDialog(manager);
        // getValue is cast to SellShareViewModel, whose apiService sends the request and whose
        // shareResult carries the outcome.
        final SellShareViewModel shareViewModel = (SellShareViewModel)sellFragment.sellShareViewModel.getValue();
        final FragmentSellBinding addSharebinding2 = sellFragment.binding;
        if (addSharebinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final String transactionDateAD = addSharebinding2.sellTransDateAD.getText().toString();
        final FragmentSellBinding addSharebinding3 = sellFragment.binding;
        if (addSharebinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both the AD and the BS date texts are sent, but only the AD one was validated above.
        final String transactionDateBS = addSharebinding3.sellTransDateBS.getText().toString();
        // A one-element list's toString wraps the object text in square brackets, so the purchase
        // text sent is a one-element JSON array of the form [{...}].
        final String purchaseTransaction = purchaseJasonarray.toString();
        Intrinsics.checkNotNullExpressionValue(purchaseTransaction, "purchaseJason.toString()");
        Objects.requireNonNull(shareViewModel);
        final ApiService apiService = shareViewModel.apiService;
        // first non-loopback IPv4 address of the device
        String ipAddress = null;
        // The scan stops at the first match in the order interfaces and addresses are enumerated;
        // with no match, or on SocketException, ipAddress stays null and null is sent.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            outer:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ipAddress = address.getHostAddress();
                        break outer;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Arguments are the IP, android_id, the stored token (empty string if absent), the stored
        // userID twice (0 if absent), the AD and BS dates and the bracketed purchase text; enqueue
        // runs asynchronously and SellShareCallback gets the view model.
        apiService.sellShare(ipAddress,
                Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", ""),
                PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0),
                PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0),
                transactionDateAD, transactionDateBS, purchaseTransaction).enqueue(new SellShareCallback(shareViewModel));
        // Each click adds another SellShareObserver to shareResult, bound to the view lifecycle so
        // it is removed when the view is destroyed.
        shareViewModel.shareResult.observe(sellFragment.getViewLifecycleOwner(), new SellShareObserver(sellFragment));

    }
}
