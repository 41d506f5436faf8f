/*
 * Drives UnityUtils' Unity-facing Zendesk entry points inside a ColoringBookActivity started by
 * Robolectric, and checks what each one hands back. Ticket checks are read from the static
 * UnityPlayer.sentMessages list as game object, method and value triples. The screen-opening calls
 * are checked through the next Intent the activity started and the ZENDESK_CONFIGURATION extra it
 * carries. Each test starts from an empty message list, and results posted to the main looper are
 * only seen once the looper is idled.
 */
package com.lorrafen.unity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import callbacks.ZendeskCallback;
import callbacks.ZendeskError;
import com.lorrafen.template.ColoringBookActivity;
import com.unity3d.player.UnityPlayer;
import identification.IdentificationApi;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import zendesk.support.CreateRequest;
import zendesk.support.CustomField;
import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.guide.HelpCenterConfiguration;
import zendesk.support.request.RequestConfiguration;
import zendesk.support.requestlist.RequestListActivity;
import zendesk.support.requestlist.RequestListConfiguration;

/** Stack A: UnityUtils' Zendesk entries, after the Unity host activity has started. */
@RunWith(RobolectricTestRunner.class)
public class ZendeskFlowTest {

    private ColoringBookActivity activity;

    @Before
    public void setUp() {
        // The screen tests read the Intents started by this activity, so it must be running before
        // the entry points are called.
        activity = Robolectric.buildActivity(ColoringBookActivity.class).setup().get();
        // sentMessages is static and read by index, so clearing it makes index 0 the first message
        // this test caused.
        UnityPlayer.sentMessages.clear();
    }

    /** Adds a request with one comment the user has not seen. */
    private static void addUnreadRequest() {
        CreateRequest form = new CreateRequest();
        form.setSubject("s");
        form.setDescription("d");
        // The request is marked unread only in the success callback, so a later check counts it
        // only once creation has reported back.
        Support.INSTANCE.provider().requestProvider().createRequest(form, new ZendeskCallback<Request>() {
            public void onSuccess(Request r) { Support.INSTANCE.provider().requestProvider().markRequestAsUnread(r.getId()); }
            public void onError(ZendeskError e) { }
        });
    }

    @Test
    public void ticketCheckSendsTheUpdateCountToTheTarget() {
        // Before any request exists this call is expected to report "0", and after one unread
        // request the second call reports "1". The two messages keep the order of the calls.
        UnityUtils.CheckTicketsInZendeskFromUnity("Support", "OnTickets");
        addUnreadRequest();
        UnityUtils.CheckTicketsInZendeskFromUnity("Support", "OnTickets");
        // Idling the main looper delivers the results of both checks before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{"Support", "OnTickets", "0"}, UnityPlayer.sentMessages.get(0));
        assertArrayEquals(new String[]{"Support", "OnTickets", "1"}, UnityPlayer.sentMessages.get(1));
    }

    @Test
    public void failedUpdateQuerySendsMinusOne() {
        UnityMessageTarget target = new UnityMessageTarget();
        target.gameObjectName = "Support";
        target.methodName = "OnTickets";
        // Both overrides of the listener do nothing, yet a -1 is expected for its target as soon
        // as onError returns, without idling the looper.
        new RequestUpdatesCallback(new UnityUtils.RequestUpdatesListener(target) {
            public void onSuccess(Object o) { }
            public void onError(ZendeskError e) { }
        }).onError(() -> "offline");
        assertArrayEquals(new String[]{"Support", "OnTickets", "-1"}, UnityPlayer.sentMessages.get(0));
    }

    @Test
    public void userTicketsOpenTheRequestListWithTheTicketFields() {
        // The JSON maps a custom field id to its value, and "360001" is expected back as the Long
        // id 360001 on a sixth field, after the five fixed ones.
        UnityUtils.ShowUserTickets("{\"360001\":\"gold\"}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RequestListActivity.class.getName(), next.getComponent().getClassName());
        RequestListConfiguration screen = (RequestListConfiguration) next.getSerializableExtra("ZENDESK_CONFIGURATION");
        List<CustomField> fields = ((RequestConfiguration) screen.getConfigurations().get(0)).getCustomFields();
        // Five fields come with every request screen and each JSON entry adds one, so one entry
        // gives 6.
        assertEquals(6, fields.size());
        // Field 0 is expected to hold the first value the identification API's installation id
        // source emits, and field 2 the string "1.0".
        assertEquals(IdentificationApi.instance().installationIdSource.blockingFirst(), fields.get(0).getValue());
        assertEquals("1.0", fields.get(2).getValue());
        assertEquals(Long.valueOf(360001L), fields.get(5).getId());
        assertEquals("gold", fields.get(5).getValue());
    }

    @Test
    public void helpCenterOpensWithTheRequestConfiguration() {
        UnityUtils.ShowHelpCenter("{}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), next.getComponent().getClassName());
        HelpCenterConfiguration screen = (HelpCenterConfiguration) next.getSerializableExtra("ZENDESK_CONFIGURATION");
        // An empty JSON object adds no field, leaving only the 5 fixed ones.
        assertEquals(5, ((RequestConfiguration) screen.getConfigurations().get(0)).getCustomFields().size());
        // Unity may send no field JSON at all.
        UnityUtils.ShowHelpCenter("");
        assertEquals(HelpCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
