// Stand-in for Play Billing 4.x (no store here): a subscription bought in the store stand-in.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String sku;
    private final String orderId;
    private final String purchaseToken;
    boolean acknowledged;

    public Purchase(String sku, String orderId, String purchaseToken) {
        this.sku = sku;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    /**
     * Always PURCHASED here; Play Billing can also report a pending purchase.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public String getOriginalJson() {
        return "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + sku + "\",\"purchaseToken\":\""
                + purchaseToken + "\",\"acknowledged\":" + acknowledged + "}";
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
