/*
 * A Runnable that carries a string; kind 3 hands the ticket check's result (the count of request
 * updates, or "-1" when the check failed) to Unity as an ETicketsChecked event {"count": value}.
 */
package androidx.compose.ui.platform;

import com.lorrafen.unity.EventBuilder;

public final class i implements Runnable {
    public final String value;
    public final int kind;

    public i(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            new EventBuilder("ETicketsChecked").put("count", value).send();
        }
    }
}
