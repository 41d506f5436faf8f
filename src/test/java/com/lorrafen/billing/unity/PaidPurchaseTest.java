/*
 * Checks the paid path of the Unity billing plugin through the BillingClient's owned list and
 * checkout hook. Each purchase is a Purchase whose JSON is signed with SHA1withRSA, and only
 * purchases signed by the key given to EasyStoreInit are restored or accepted. A shared counter
 * gives every purchase a distinct order id and token. The test covers restore at connect and a
 * subscription bought with its offer token. A consumable is bought, refused while still owned,
 * then consumed, and finally rejected when signed with another key.
 */
package com.lorrafen.billing.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lorrafen.host.UnityEvents;
import com.unity3d.player.UnityPlayer;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store set to paid, by the tests alone: the user pays, and Play signs with the app's key. */
@RunWith(RobolectricTestRunner.class)
public class PaidPurchaseTest {

    /**
     * Incremented before use and shared across all calls, so the first purchase gets GPA.1 and
     * token1, the next GPA.2 and token2.
     */
    private static int orders;

    @Test
    public void paidPurchasesReachUnityAndAreConsumed() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair appKey = generator.generateKeyPair();
        KeyPair otherKey = generator.generateKeyPair();
        // These are owned before the store connects, so restore sees them; coins_500 is signed
        // with the other key and is left out.
        BillingClient.owned.add(purchase("remove_ads", appKey));
        BillingClient.owned.add(purchase("coins_500", otherKey));
        UnityEvents unity = new UnityEvents();
        new UnityPlayer(Robolectric.buildActivity(Activity.class).setup().get());
        // The app key is passed as the public key's encoded bytes in Base64.
        String key = Base64.getEncoder().encodeToString(appKey.getPublic().getEncoded());
        BillingPlugin.EasyStoreInit("{\"appKey\":\"" + key + "\",\"consumable\":[\"coins_100\"],\"subs\":[\"vip_week\"]}");
        unity.await("ESStoreConnected");
        // Only what Play signed with the app's key is restored.
        assertTrue(unity.await("ESPurchaseRestored").contains("\"productIds\":[\"remove_ads\"]"));

        // A one-element array lets the checkout lambda record the offer token it receives.
        String[] offer = {null};
        BillingClient.checkout = (product, offerToken) -> {
            offer[0] = offerToken;
            return purchase(product.getProductId(), appKey);
        };
        BillingPlugin.EasyStoreBuy("{\"productId\":\"vip_week\",\"offerToken\":\"vip_week:base\"}");
        assertTrue(unity.await("ESPurchaseSucceeded").contains("\"productIds\":[\"vip_week\"]"));
        assertEquals("vip_week:base", offer[0]);

        BillingPlugin.EasyStoreBuy("{\"productId\":\"coins_100\",\"offerToken\":\"\"}");
        assertTrue(unity.await("ESPurchaseSucceeded").contains("\"signature\":"));
        BillingPlugin.EasyStoreBuy("{\"productId\":\"coins_100\",\"offerToken\":\"\"}");
        // coins_100 is still owned from the buy above, so a second buy fails until it is consumed.
        assertTrue(unity.await("ESPaymentTransactionFailed").contains("\"code\":7"));
        BillingPlugin.EasyStoreConsume("{\"productId\":\"coins_100\"}");
        // The full message text is awaited, so the success must name the consumed product.
        unity.await("ESConsumeTransactionSucceeded {\"productId\":\"coins_100\"}");
        BillingPlugin.EasyStoreConsume("{\"productId\":\"coins_100\"}");
        // The product is already consumed, so consuming it again fails.
        unity.await("ESConsumeTransactionFailed");

        // A purchase signed with another key doesn't count.
        BillingClient.checkout = (product, offerToken) -> purchase(product.getProductId(), otherKey);
        // The checkout returns a purchase, but its signature doesn't verify against the app key,
        // so Unity gets a buy failure instead of a success.
        BillingPlugin.EasyStoreBuy("{\"productId\":\"coins_100\",\"offerToken\":\"\"}");
        unity.await("ESBuyFailed");
        assertTrue(unity.events.isEmpty());
    }

    /**
     * Builds a purchased-state Purchase for productId and signs its JSON's UTF-8 bytes with the
     * private key, Base64-encoding the signature beside it. For example, the first call for
     * remove_ads yields orderId GPA.1 and purchaseToken token1.
     */
    private static Purchase purchase(String productId, KeyPair key) {
        try {
            int order = ++orders;
            String json = "{\"orderId\":\"GPA." + order + "\",\"productIds\":[\"" + productId
                    + "\"],\"purchaseState\":0,\"purchaseToken\":\"token" + order + "\"}";
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(key.getPrivate());
            signature.update(json.getBytes(StandardCharsets.UTF_8));
            return new Purchase(json, Base64.getEncoder().encodeToString(signature.sign()));
        } catch (Exception e) {
            // Wrapping the checked signing errors keeps the helper without a throws clause, so the
            // checkout lambdas can call it.
            throw new IllegalStateException(e);
        }
    }
}
