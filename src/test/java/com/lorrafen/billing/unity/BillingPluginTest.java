/*
 * Drives the Unity billing plugin's JSON calls against a store where no purchase goes through,
 * reading each answer as a Unity message. It checks that the store connects and that product
 * details come from the catalogue. A product loads only after it is registered under its kind. It
 * also checks that a buy fails, that consuming an unowned product fails with code 5, and that no
 * unexpected message is left over.
 */
package com.lorrafen.billing.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrafen.host.UnityEvents;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingPluginTest {

    @Test
    public void unpaidStoreAnswersUnityFromItsCatalogue() throws Exception {
        // UnityEvents installs the message handler in its constructor, so it is created before
        // init to catch every message.
        UnityEvents unity = new UnityEvents();
        new UnityPlayer(Robolectric.buildActivity(Activity.class).setup().get());
        BillingPlugin.EasyStoreInit("{\"appKey\":\"\",\"consumable\":[\"coins_100\"]}");
        unity.await("ESStoreConnected");

        BillingPlugin.EasyStoreLoad("{\"productIds\":[\"coins_100\"]}");
        assertTrue(unity.await("EasyStoreProductInfoSuccessfullyLoaded").contains(
                "{\"productId\":\"coins_100\",\"type\":\"inapp\",\"title\":\"100 Coins\",\"price\":\"$0.99\",\"offers\":[]}"));
        // A subscription asked for as the one-time product it wasn't listed as isn't found.
        BillingPlugin.EasyStoreLoad("{\"productIds\":[\"vip_week\"]}");
        unity.await("EasyStoreProductInfoFailed");
        // Registering vip_week as a subscription lets the next load find it, along with its base
        // offer token.
        BillingPlugin.EasyStoreAddProducts("{\"subs\":[\"vip_week\"]}");
        BillingPlugin.EasyStoreLoad("{\"productIds\":[\"vip_week\"]}");
        assertTrue(unity.await("EasyStoreProductInfoSuccessfullyLoaded").contains("\"offerToken\":\"vip_week:base\""));

        BillingPlugin.EasyStoreBuy("{\"productId\":\"coins_100\",\"offerToken\":\"\"}");
        unity.await("ESBuyFailed");
        BillingPlugin.EasyStoreConsume("{\"productId\":\"coins_100\"}");
        assertEquals("ESConsumeTransactionFailed {\"code\":5,\"productId\":\"coins_100\"}",
                unity.await("ESConsumeTransactionFailed"));
        // await removes each event it returns, so an empty list means no message came beyond those
        // awaited.
        assertTrue(unity.events.isEmpty());
    }
}
