/*
 * Stand-in for Play Billing's Purchase: the purchase JSON Play signs and its signature. b() is the
 * products' obfuscated getter that the app also calls.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        // Play Billing reads "token" first and falls back to "purchaseToken"; here only
        // "purchaseToken" is read.
        return json.optString("purchaseToken");
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        // Play Billing falls back to a single "productId" when "productIds" is absent; here that
        // gives an empty list.
        JSONArray ids = json.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }

    public List<String> b() {
        return getProducts();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
