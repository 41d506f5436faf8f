/*
 * Serves a config file from a temporary folder through the local test server. It checks that
 * ConfigInit sends Unity the externalConfig part as a JSON string and follows it with an update
 * event. It also checks that the whole served file is stored encrypted in shared preferences
 * beside an etag.
 */
package com.lorrafen.config.unity;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.lorrafen.host.UnityEvents;

import crypto.ConfigCipher;
import http.AppHttpClient;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigPluginTest {

    @Rule
    public TemporaryFolder serverFiles = new TemporaryFolder();

    @Test
    public void configFromTheServerReachesUnityAndIsStoredEncrypted() throws Exception {
        String config = "{\"externalConfig\":{\"pages\":5}}";
        // The file is written before the server starts serving the folder.
        Files.writeString(new File(serverFiles.getRoot(), "config.json").toPath(), config);
        LocalServer server = LocalServer.start(serverFiles.getRoot());
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        UnityEvents unity = new UnityEvents();

        ConfigPlugin.ConfigInit();
        // Only the inner externalConfig object reaches Unity, escaped as a string value.
        assertEquals("EConfigReceived {\"config\":\"{\\\"pages\\\":5}\"}", unity.await("EConfigReceived"));
        unity.await("EConfigUpdated");
        server.stop();

        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.lorrafen.config.CONFIG_SETTINGS", 0);
        // The stored text is readable only through ConfigCipher, and decrypting it gives back the
        // served file exactly.
        assertEquals(config, ConfigCipher.INSTANCE.decrypt(prefs.getString("config", "")));
        assertEquals(40 + 2, prefs.getString("config_etag", "").length());
    }
}
