/*
 * Holds a target, an int code and one argument until run, then sends them to a DeviceProfileWriter
 * call when the kind is 0 and to the fd_2 call for every other kind.
 */
package androidx.profileinstaller;

import com.ironsource.fd_2;

/** Runnable that forwards to one of two calls, picked by {@link #a}. */
public final class a_2 implements Runnable {
    public final int a;
    public final Object c;
    public final int b;
    public final Object d;

    /**
     * The kind comes last in the parameter list but is stored in a, while target and argument go
     * to c and d.
     */
    public a_2(Object target, int code, Object argument, int kind) {
        this.a = kind;
        this.c = target;
        this.b = code;
        this.d = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) this.c, this.b, this.d);
                return;
            default:
                // Every kind other than 0 lands here, so d must be a String then.
                fd_2.H((fd_2) this.c, this.b, (String) this.d);
                return;
        }
    }
}
