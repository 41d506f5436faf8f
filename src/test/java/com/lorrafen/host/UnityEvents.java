package com.lorrafen.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrafen.unity.UnityMessageHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Unity's side of the events the app sends: keeps each as "name data", in order. */
public final class UnityEvents {

    public final List<String> events = new ArrayList<>();

    public UnityEvents() {
        UnityMessageHolder.messageHandler = (name, data) -> events.add(name + " " + data);
    }

    /** Lets the app's threads and main looper run until an event holds part, and takes it; fails after 10 s. */
    public String await(String part) throws InterruptedException {
        for (int waited = 0; waited < 10_000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String event : events) {
                if (event.contains(part)) {
                    events.remove(event);
                    return event;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("No event with " + part + " in " + events);
    }

    /** Moves the main looper's clock on by millis. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
