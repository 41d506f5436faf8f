/*
 * Runs the ZendeskUtils bridge against a started ColoringBookActivity. The ticket check is
 * expected to report through the static UnityMessageHolder handler as an ETicketsChecked message
 * carrying a JSON "count". The help centre and request list screens are checked through the next
 * started Intent and its ZENDESK_CONFIGURATION extra. setUp installs a handler that records each
 * name and data pair and then calls ZendeskUtils.Initialize; tearDown removes the handler.
 */
package com.lorrafen.wrappers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import callbacks.ZendeskCallback;
import callbacks.ZendeskError;
import com.lorrafen.template.ColoringBookActivity;
import com.lorrafen.unity.UnityMessageHolder;
import identification.IdentificationApi;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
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

/** Stack B: ZendeskUtils' entries, called by Unity once the host activity has started. */
@RunWith(RobolectricTestRunner.class)
public class ZendeskUtilsTest {

    private ColoringBookActivity activity;
    private final List<String[]> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ColoringBookActivity.class).setup().get();
        // The handler is set before Initialize, so no message sent while initialising is lost.
        UnityMessageHolder.messageHandler = (name, data) -> events.add(new String[]{name, data});
        ZendeskUtils.Initialize();
    }

    @After
    public void tearDown() {
        // The handler is static, and clearing it stops later tests from adding to this list.
        UnityMessageHolder.messageHandler = null;
    }

    private String checkedCount() throws Exception {
        // Idles the main looper so posted results arrive. Only the first recorded event is read,
        // so it must be the ticket check result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ETicketsChecked", events.get(0)[0]);
        return new JSONObject(events.get(0)[1]).getString("count");
    }

    @Test
    public void checkTicketsSendsTheUpdateCountToUnity() throws Exception {
        // An empty CreateRequest is enough here. Marking it unread in the success callback gives
        // the single update the check is expected to count.
        Support.INSTANCE.provider().requestProvider().createRequest(new CreateRequest(), new ZendeskCallback<Request>() {
            public void onSuccess(Request r) { Support.INSTANCE.provider().requestProvider().markRequestAsUnread(r.getId()); }
            public void onError(ZendeskError e) { }
        });
        ZendeskUtils.CheckTickets();
        assertEquals("1", checkedCount());
    }

    @Test
    public void failedUpdateQuerySendsMinusOne() throws Exception {
        // With a TicketCheckHolder as the listener, a failed query is expected to reach Unity as
        // count "-1", in the same message a successful check uses.
        new RequestUpdatesCallback(new TicketCheckHolder()).onError(() -> "offline");
        assertEquals("-1", checkedCount());
    }

    @Test
    public void helpCenterOpensWithTheTicketFields() {
        ZendeskUtils.ShowHelpCenter("{\"360001\":\"gold\"}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), next.getComponent().getClassName());
        HelpCenterConfiguration screen = (HelpCenterConfiguration) next.getSerializableExtra("ZENDESK_CONFIGURATION");
        List<CustomField> fields = ((RequestConfiguration) screen.getConfigurations().get(0)).getCustomFields();
        // Five fixed fields plus the one JSON entry make 6. The entry is expected last, at index
        // 5, with the value "gold".
        assertEquals(6, fields.size());
        assertEquals(IdentificationApi.instance().installationIdSource.blockingFirst(), fields.get(0).getValue());
        assertEquals("1.0", fields.get(2).getValue());
        assertEquals("gold", fields.get(5).getValue());
    }

    @Test
    public void userTicketsOpenTheRequestList() {
        ZendeskUtils.ShowUserTickets("{}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RequestListActivity.class.getName(), next.getComponent().getClassName());
        RequestListConfiguration screen = (RequestListConfiguration) next.getSerializableExtra("ZENDESK_CONFIGURATION");
        // "{}" adds no field, so only the five fixed ones remain.
        assertEquals(5, ((RequestConfiguration) screen.getConfigurations().get(0)).getCustomFields().size());
        // Unity may send no field JSON at all.
        ZendeskUtils.ShowUserTickets("");
        assertEquals(RequestListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
