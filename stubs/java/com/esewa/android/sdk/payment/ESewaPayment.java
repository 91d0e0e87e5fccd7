// Stand-in for the eSewa payment SDK's ESewaPayment (a vendor AAR that no registry serves).
// Billing stand-in: it keeps nothing and can complete no payment (ESewaPaymentActivity always
// answers unpaid).
package com.esewa.android.sdk.payment;

import java.io.Serializable;

public class ESewaPayment implements Serializable {

    public ESewaPayment(String amount, String productName, String productId, String callbackUrl) {
    }
}
