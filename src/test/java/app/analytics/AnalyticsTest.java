/*
 * Checks in one Robolectric run that sent events reach Firebase, Adjust and the Facebook logger.
 * It also checks that a firebase tag limits an event to Firebase and that Facebook tracking
 * follows consent. The assertions read the events each SDK class records, in the form "name
 * {params}".
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import analytics.NetworkName;
import app.logging.ModuleLogConfigurator;
import com.adjust.sdk.Adjust;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrafen.analytics.event.Event;
import consent.Consent;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eventsReachTheServicesTheirTagsNameAndFacebookFollowsConsent() {
        // As AdsInit {"logs":true} does: the modules log, through the Unity log bridge.
        ModuleLogConfigurator.modules.setLogLevel(Level.ALL);
        // putInt takes the value before the key, so this records level=3.
        Analytics.instance.send(new Event.Builder("level_end").putInt(3, "level").build());
        Event.Builder firebaseOnly = new Event.Builder("page_colored");
        // The firebase tag keeps page_colored out of Adjust and Facebook; the asserts below show
        // this by its absence from their lists.
        firebaseOnly.getTags().add("firebase");
        Analytics.instance.send(firebaseOnly.build());

        assertEquals(List.of("level_end {level=3}", "page_colored {}"),
                FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events);
        assertEquals("[level_end {level=3}]", Adjust.getDefaultInstance().events.toString());
        assertEquals(List.of("level_end {level=3}"), AppEventsLogger.events);

        // No Facebook consent: tracking off, no more events; consent given: on again.
        Analytics.instance.updateConsent(new Consent(Map.of()));
        assertFalse(FacebookSdk.autoLogAppEventsEnabled);
        Analytics.instance.send(new Event.Builder("level_start").build());
        assertEquals(1, AppEventsLogger.events.size());
        // With Facebook consent true, advertiser id collection is back on and the next event is
        // recorded.
        Analytics.instance.updateConsent(new Consent(Map.of(NetworkName.FACEBOOK, true)));
        assertTrue(FacebookSdk.advertiserIdCollectionEnabled);
        Analytics.instance.send(new Event.Builder("level_start").build());
        assertEquals("level_start {}", AppEventsLogger.events.get(1));
    }
}
