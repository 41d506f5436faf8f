/*
 * A Runnable that carries two strings; kind 3 delivers an event (name, JSON data) to the
 * JavaMessageHandler that Unity registered, and drops it while none is registered.
 */
package androidx.core.location;

import com.lorrafen.unity.JavaMessageHandler;
import com.lorrafen.unity.UnityMessageHolder;

public final class a_2 implements Runnable {
    public final int kind;
    public final String first;
    public final String second;

    public a_2(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            JavaMessageHandler messageHandler = UnityMessageHolder.messageHandler;
            if (messageHandler != null) {
                messageHandler.onMessage(first, second);
            }
        }
    }
}
