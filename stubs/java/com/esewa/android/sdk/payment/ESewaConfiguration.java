// Stand-in for the eSewa payment SDK's ESewaConfiguration (a vendor AAR that no registry serves).
// Billing stand-in: it keeps nothing and can complete no payment (ESewaPaymentActivity always
// answers unpaid).
package com.esewa.android.sdk.payment;

import java.io.Serializable;

public class ESewaConfiguration implements Serializable {

    public ESewaConfiguration clientId(String clientId) {
        return this;
    }

    public ESewaConfiguration secretKey(String secretKey) {
        return this;
    }

    public ESewaConfiguration environment(String environment) {
        return this;
    }
}
