/*
 * Stand-in for an internal of the Ktor I/O library: the close-with-cause call that a hub branch
 * makes.
 */
package io.ktor.utils.io;

import android.util.Log;

public class a_2 {
    public void c(Throwable cause) {
        Log.i("Ktor", "c(" + cause + ")");
    }
}
