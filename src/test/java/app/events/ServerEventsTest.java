/*
 * Fetches server events from a local server through DispatchLambda, maps the response with
 * EventMapper wrapped in a ConfigProvider, and checks the request path, the mapped events and
 * their tags. The anonymous ConfigHolder supplies the shared HTTP client and an AppEnvironment.
 * Clearing the environment's app set id then makes a second fetch fail before any request, which
 * the unchanged server hit count confirms.
 */
package app.events;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.anr.DispatchLambda;
import app.device.AppEnvironment;
import app.eventlog.ServerEventsLog;
import app.serverevents.ServerEventsResponse;
import com.lorrafen.analytics.event.Event;
import com.lorrafen.host.PlayServicesApp;
import http.AppHttpClient;
import ic.ConfigHolder;
import io.reactivex.rxjava3.core.Single;
import localserver.LocalServer;

import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerEventsTest {

    @Test
    public void theServerEventsAreFetchedAndMappedIntoEventsWithTheirTags() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Play Services is installed before the AppEnvironment is built, so the environment can
        // get an app set id.
        PlayServicesApp.install(app);
        LocalServer server = LocalServer.start(LocalServer.DATA);
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        AppEnvironment environment = new AppEnvironment(app);
        // The client provider returns the static AppHttpClient.client, whose server was set
        // through the system property above.
        ConfigHolder holder = new ConfigHolder() {
            public ConfigHolder.ClientProvider getClientProvider() {
                return () -> AppHttpClient.client;
            }

            public AppEnvironment getEnvironment() {
                return environment;
            }
        };
        EventMapper mapper = new EventMapper(1, null, ServerEventsResponse.class, "map",
                "map(Lapp/serverevents/ServerEventsResponse;)Ljava/util/List;", 0);

        // invoke returns a Single of the raw response; map runs the mapper on it and blockingGet
        // waits for the list.
        List<?> events = (List<?>) ((Single<?>) new DispatchLambda(holder, 2).invoke(null))
                .map(new ConfigProvider(mapper, 0)::apply).blockingGet();
        // Exactly one request with revision=1 in the query; a second request or another path fails
        // this.
        assertEquals(List.of("GET /events?revision=1"), server.hits);
        assertEquals("[daily_visit {day=2}, weekly_reward {coins=50}]", events.toString());
        assertEquals(Set.of("adjust"), ((Event) events.get(1)).getTags());

        // Without the advertising id (the app set id) it fails before any request.
        environment.appSetId = null;
        // Level ALL lets the error logger's output through.
        ServerEventsLog.INSTANCE.setLogLevel(Level.ALL);
        ((Single<?>) new DispatchLambda(holder, 2).invoke(null)).doOnError(new ServerEventsErrorLogger()::invoke)
                .test().await().assertError(e -> e.getMessage().equals("Can't load server events: advertisingId is null"));
        // Still one hit, so the failing fetch sent no request.
        assertEquals(1, server.hits.size());
        server.stop();
    }
}
