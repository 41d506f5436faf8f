/*
 * Stand-in for an internal of the Moloco SDK's linear VAST renderer: only the fields that a hub
 * branch (app/stability/LazyLambda kind 2) reads and writes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class i_2 {

    public State s;
    public Object B;
    public Object k;

    public static final class State {
        /** The pending urls. */
        public Object a;
        public Object c;
    }
}
