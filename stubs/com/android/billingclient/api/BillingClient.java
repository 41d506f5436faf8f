/*
 * Stand-in for Google Play Billing's client (com.android.billingclient.api.BillingClient). The Play
 * Store can't be had here, so this client is the store for the one user of this device. It
 * connects at once; it answers product queries from the catalogue it holds (catalogue.tsv beside
 * it: id, type, title, price), so an id it doesn't list comes back empty; it keeps the purchases the
 * user owns, none at first. A purchase flow ends unpaid, the user cancelling, unless code among the
 * tests sets checkout; a product the user owns can't be bought again. Consuming a purchase it
 * doesn't hold fails with ITEM_NOT_OWNED. Like Play, it answers on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    private static final String TAG = "PlayBilling";
    private static final File CATALOGUE = new File("stubs/com/android/billingclient/api/catalogue.tsv");

    /** What the user does on the purchase sheet: a purchase when paid, null when cancelled. */
    public interface Checkout {
        Purchase pay(ProductDetails product, String offerToken);
    }

    /** Null: every purchase flow is cancelled. Only the tests set it. */
    public static Checkout checkout;

    /** The purchases the user owns, across clients. */
    public static final List<Purchase> owned = new ArrayList<>();

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        Log.i(TAG, "startConnection");
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        Log.i(TAG, "endConnection");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = find(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) {
                found.add(details);
            }
        }
        Log.i(TAG, "queryProductDetailsAsync " + params.products.size() + " ids -> " + found);
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                ProductDetails details = find(purchase.getProducts().get(0));
                if (details != null && details.getProductType().equals(params.productType)) {
                    found.add(purchase);
                }
            }
        }
        Log.i(TAG, "queryPurchasesAsync " + params.productType + " -> " + found.size());
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingFlowParams.ProductDetailsParams product = params.products.get(0);
        String productId = product.productDetails.getProductId();
        Log.i(TAG, "launchBillingFlow " + productId + " on " + activity.getClass().getSimpleName());
        synchronized (owned) {
            if (owned.stream().anyMatch(purchase -> purchase.getProducts().contains(productId))) {
                return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned");
            }
        }
        main.post(() -> {
            Purchase purchase = checkout == null ? null : checkout.pay(product.productDetails, product.offerToken);
            if (purchase == null) {
                Log.i(TAG, "purchase flow cancelled by the user");
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            } else {
                synchronized (owned) {
                    owned.add(purchase);
                }
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), List.of(purchase));
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean removed;
        synchronized (owned) {
            removed = owned.removeIf(purchase -> purchase.getPurchaseToken().equals(params.purchaseToken));
        }
        Log.i(TAG, "consumeAsync " + params.purchaseToken + (removed ? " -> consumed" : " -> not owned"));
        BillingResult result = removed ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        main.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    private static ProductDetails find(String productId) {
        try {
            for (String line : Files.readAllLines(CATALOGUE.toPath())) {
                String[] fields = line.split("\t");
                if (fields.length == 4 && fields[0].equals(productId)) {
                    return new ProductDetails(fields[0], fields[1], fields[2], fields[3]);
                }
            }
            return null;
        } catch (IOException e) {
            throw new IllegalStateException("No catalogue at " + CATALOGUE, e);
        }
    }
}
