/*
 * Starts the Unity consent plugin against the local server and checks three things. The plugin
 * marks itself initialized and sends Unity an EConsent message ending in the show_easy_consent
 * state. It also forwards a contact-support emission from the consent SDK as an EContactSupport
 * message.
 */
package com.lorrafen.consent2.unity;

import static org.junit.Assert.assertTrue;

import app.lifecycle.ConsentSdk;

import com.lorrafen.host.UnityEvents;

import http.AppHttpClient;
import kotlin.Unit;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentPluginTest {

    @Test
    public void consentStateAndSupportRequestsReachUnity() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.DATA);
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        UnityEvents unity = new UnityEvents();

        ConsentPlugin.ConsentInit();
        assertTrue(ConsentPlugin.initialized.get());
        assertTrue(unity.await("EConsent").endsWith("{\"state\":\"show_easy_consent\"}"));

        // The plugin relays this Unit emitted on the SDK's contact-support flow.
        ConsentSdk.getInstance().getContactSupport().tryEmit(Unit.INSTANCE);
        unity.await("EContactSupport");
        server.stop();
    }
}
