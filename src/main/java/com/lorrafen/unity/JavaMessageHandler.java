package com.lorrafen.unity;

/**
 * Unity's receiver of the app's events: the Unity scripts register one in
 * UnityMessageHolder.messageHandler.
 */
public interface JavaMessageHandler {

    void onMessage(String name, String data);
}
