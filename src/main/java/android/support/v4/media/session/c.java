/*
 * Makes an animated image drawable play once by setting its repeat count to zero.
 */
package android.support.v4.media.session;

import android.graphics.drawable.AnimatedImageDrawable;

public final class c {
    public static void d(AnimatedImageDrawable animatedImageDrawable) {
        animatedImageDrawable.setRepeatCount(0);
    }
}
