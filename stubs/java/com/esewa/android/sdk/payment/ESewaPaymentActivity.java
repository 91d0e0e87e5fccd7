// Stand-in for the eSewa payment SDK's ESewaPaymentActivity (a vendor AAR that no registry serves).
// Billing stand-in: it answers UNPAID. It shows nothing, calls nothing, and finishes at once with
// RESULT_CANCELED, so no payment is ever completed or reported as completed.
package com.esewa.android.sdk.payment;

import android.app.Activity;
import android.os.Bundle;

public class ESewaPaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
