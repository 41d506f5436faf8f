/*
 * Gives a fixed time span.
 */
package androidx.compose.ui.graphics;

import java.time.Duration;

public final class s_2 {

    public static Duration e() {
        // Returns a 30-minute Duration. A new value is made on each call.
        return Duration.ofMinutes(30);
    }
}
