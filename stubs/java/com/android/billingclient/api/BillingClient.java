// Stand-in for Play Billing 4.x (no store here): a client of the PlayStore stand-in. The connection
// succeeds; every answer arrives on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class BillingClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The SKU type is ignored, so every stored purchase is returned; Play Billing returns only
     * purchases of the asked type.
     */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = PlayStore.purchases();
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        Properties catalogue = PlayStore.catalogue();
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            if (catalogue.containsKey(sku)) {
                details.add(new SkuDetails(sku, catalogue.getProperty(sku)));
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /** Completes the purchase that a test put in the store for this product; with none, no purchase is made. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = PlayStore.purchaseOf(params.skuDetails.getSku());
        if (purchase == null) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE), null));
        } else {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = PlayStore.purchaseWithToken(params.purchaseToken);
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        if (purchase != null) {
            purchase.acknowledged = true;
            code = BillingResponseCode.OK;
        }
        int result = code;
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(result)));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, and build never checks it; Play Billing's build throws unless pending
         * purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A null listener is accepted here, whereas Play Billing's build throws without one.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String SUBS = "subs";
    }
}
