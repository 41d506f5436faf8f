/*
 * Checks BillingCallback with two constructor arguments that behave differently: with 0 it
 * forwards a failed payment event to Unity as a JSON message, and with 1 it reads whether a
 * consent allows ETS.
 */
package billing.callbacks;

import static org.junit.Assert.assertEquals;

import analytics.NetworkName;
import com.lorrafen.host.UnityEvents;
import consent.Consent;
import tracking.NamedEvent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingCallbackTest {

    @Test
    public void sendsBillingMessagesAndReadsTheEtsConsent() throws Exception {
        UnityEvents unity = new UnityEvents();
        NamedEvent failure = new NamedEvent("ESPaymentTransactionFailed", 1, "cancelled");
        failure.params.put("productId", "coins_100");
        new BillingCallback(0).invoke(failure);
        // The message is the event name, then JSON with code, the added productId, then message,
        // in that order.
        assertEquals("ESPaymentTransactionFailed {\"code\":1,\"productId\":\"coins_100\",\"message\":\"cancelled\"}",
                unity.await("ESPaymentTransactionFailed"));

        assertEquals(true, new BillingCallback(1).invoke(new Consent(Map.of(NetworkName.ETS, true))));
        // An empty consent map gives false, so an absent network counts as not allowed.
        assertEquals(false, new BillingCallback(1).invoke(new Consent(Map.of())));
    }
}
