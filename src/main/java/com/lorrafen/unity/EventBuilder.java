/*
 * Builds a named event from key/value pairs and posts it to UnityMessageHolder's handler as a JSON
 * string. The put methods return this so calls can chain, and a repeated key overwrites the
 * earlier value. send serializes the map and posts an a_2 runnable of kind 3, and the event is
 * dropped when no handler is set.
 */
package com.lorrafen.unity;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.location.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventBuilder {

    @NonNull
    public final String name;
    @NonNull
    public final HashMap params;

    public EventBuilder(@NonNull String name) {
        this.name = name;
        this.params = new HashMap();
    }

    public EventBuilder put(String key, Object value) {
        this.params.put(key, value);
        return this;
    }

    public EventBuilder put(Map<? extends String, ?> values) {
        params.putAll(values);
        return this;
    }

    public void send() {
        // Serialized here, so changes to params after send do not affect the posted event.
        String paramsJson = new JSONObject(params).toString();
        Runnable eventSend = new a_2(3, name, paramsJson);
        Handler h = UnityMessageHolder.handler;
        if(h != null) {
            h.post(eventSend);
        }
    }
}
