/*
 * Checks two parts of the events code: EventMapper turning a parsed server events response into
 * tagged Event objects, and AppClosedFileSupplier giving the app-closed events file under the
 * cache directory. The mapper is one shared field built with fixed arguments and called through
 * invoke in the first test.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.context.ContextHolder;
import app.lifecycle.AppClosedFileSupplier;
import app.serverevents.ServerEventsResponse;
import com.google.gson.Gson;
import com.lorrafen.analytics.event.Event;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventMapperTest {

    private final EventMapper mapper = new EventMapper(1, null, ServerEventsResponse.class, "map",
            "map(Lapp/serverevents/ServerEventsResponse;)Ljava/util/List;", 0);

    @Test
    public void serverEventsWithATypeAndATagBecomeEventsForThatService() {
        // Of the three entries only the first has both a type and tags; the second has no type and
        // the third no tags, so exactly one event is expected.
        ServerEventsResponse response = new Gson().fromJson("{\"events\":["
                + "{\"type\":\"daily_bonus\",\"params\":{\"day\":\"3\"},\"tags\":\"adjust\"},"
                + "{\"params\":{},\"tags\":\"firebase\"},{\"type\":\"no_tag\"}]}", ServerEventsResponse.class);
        List<?> events = (List<?>) mapper.invoke(response);
        assertEquals(1, events.size());
        // The event's text is its type followed by its params map.
        assertEquals("daily_bonus {day=3}", events.get(0).toString());
        assertEquals(Set.of("adjust"), ((Event) events.get(0)).getTags());
        // A response built with null events maps to an empty list rather than failing.
        assertEquals(List.of(), mapper.invoke(new ServerEventsResponse(null)));
    }

    @Test
    public void theAppClosedEventsFileIsInTheCachesEventsFolder() {
        Context context = RuntimeEnvironment.getApplication();
        // invoke returns the file, and the folder it lives in must already exist afterwards.
        File file = (File) new AppClosedFileSupplier(new ContextHolder(context), 1).invoke();
        assertEquals(new File(context.getCacheDir(), "events/app_closed.json"), file);
        assertTrue(file.getParentFile().isDirectory());
    }
}
