/*
 * Holds one action on three stored objects until run is called, with the action chosen by the kind
 * given at construction. Kind 2 records a non-fatal report: the objects are the crash reporter
 * core, the throwable and the report's custom keys.
 */
package com.applovin.impl;

import crashcore.CrashReporterCore;

import java.util.Map;

public final class v9_2 implements Runnable {

    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public v9_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((CrashReporterCore) a).recordNonFatal((Throwable) b, (Map<String, String>) c);
                return;
        }
    }
}
