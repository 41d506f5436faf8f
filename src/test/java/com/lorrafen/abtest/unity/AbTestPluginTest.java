/*
 * Serves an A/B test config from a temporary folder, stores a group before init, and checks what
 * AbTestInit sends to Unity and what GetAbTestGroup returns. The stored c for palette wins over
 * the served a, hints takes b from the server, and ApplyAbGroup later changes hints after the
 * server has stopped.
 */
package com.lorrafen.abtest.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrafen.host.UnityEvents;

import http.AppHttpClient;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbTestPluginTest {

    @Rule
    public TemporaryFolder serverFiles = new TemporaryFolder();

    @Test
    public void groupsFromTheAutoConfigAreAssignedOnceAndKept() throws Exception {
        // The config assigns a to palette and b to hints.
        Files.writeString(new File(serverFiles.getRoot(), "abtest.json").toPath(),
                "{\"timeout\":0,\"tests\":{\"palette\":\"a\",\"hints\":\"b\"}}");
        LocalServer server = LocalServer.start(serverFiles.getRoot());
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        // A group the user already has stays.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.abtest", 0)
                .edit().putString("palette", "c").commit();
        UnityEvents unity = new UnityEvents();
        Robolectric.buildActivity(Activity.class).setup();

        AbTestPlugin.AbTestInit();
        // Waits for a message carrying the served hints group, and that same message must still
        // hold palette as c.
        assertTrue(unity.await("\"hints\":\"b\"").contains("\"palette\":\"c\""));
        // Stopping the server here shows that ApplyAbGroup and GetAbTestGroup need no request.
        server.stop();

        AbTestPlugin.ApplyAbGroup("hints", "x");
        unity.await("\"hints\":\"x\"");
        assertEquals("x", AbTestPlugin.GetAbTestGroup("hints"));
        assertEquals("c", AbTestPlugin.GetAbTestGroup("palette"));
        // A test never assigned returns null.
        assertNull(AbTestPlugin.GetAbTestGroup("no_such_test"));
    }
}
