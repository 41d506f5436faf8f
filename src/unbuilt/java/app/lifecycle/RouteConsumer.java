/*
 * Consumer that routes each value to its target: index 0 casts the target to LifecycleHandler, any
 * other index to ValueListener, and then invoke receives the value.
 */
package app.lifecycle;

import app.listeners.ValueListener;

import aw.l_2;

import mu.e;

public final class RouteConsumer implements e {
    public final int index;
    public final l_2 target;

    public RouteConsumer(l_2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                ((LifecycleHandler) this.target).invoke(obj);
                return;
            default:
                ((ValueListener) this.target).invoke(obj);

        }
    }
}
