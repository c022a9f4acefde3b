// Stand-in for the Play Store behind Play Billing (no store here). Its catalogue (product id to
// price) is the data file billing/catalogue.properties; it holds no purchase and completes none
// unless a test's own call puts one in with putPurchase.
package com.android.billingclient.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class PlayStore {
    private static final List<Purchase> PURCHASES = new ArrayList<>();

    private PlayStore() {
    }

    public static synchronized void putPurchase(Purchase purchase) {
        PURCHASES.add(purchase);
    }

    public static synchronized void clear() {
        PURCHASES.clear();
    }

    static synchronized List<Purchase> purchases() {
        return new ArrayList<>(PURCHASES);
    }

    static synchronized Purchase purchaseOf(String sku) {
        for (Purchase purchase : PURCHASES) {
            if (purchase.getSkus().contains(sku) && !purchase.isAcknowledged()) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized Purchase purchaseWithToken(String purchaseToken) {
        for (Purchase purchase : PURCHASES) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    static Properties catalogue() {
        Properties catalogue = new Properties();
        try (InputStream in = PlayStore.class.getResourceAsStream("/billing/catalogue.properties")) {
            catalogue.load(in);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("billing/catalogue.properties can't be read", e);
        }
        return catalogue;
    }
}
