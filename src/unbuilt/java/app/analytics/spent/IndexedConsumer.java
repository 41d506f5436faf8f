/*
 * Consumer that passes each accepted value to its target, cast to AnalyticsSpentDigger. The target
 * must be an AnalyticsSpentDigger, or the first accept throws ClassCastException.
 */
package app.analytics.spent;

import aw.l_2;

import mu.e;

/**
 * Forwards each accepted value to the target callback.
 */
public final class IndexedConsumer implements e {
    public final int index;
    public final l_2 target;

    public IndexedConsumer(l_2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch, including default, makes the same invoke call, so any index value behaves
        // the same way.
        switch (this.index) {
            case 0:
                ((AnalyticsSpentDigger) this.target).invoke(obj);
                return;
            case 1:
                ((AnalyticsSpentDigger) this.target).invoke(obj);
                return;
            case 2:
                ((AnalyticsSpentDigger) this.target).invoke(obj);
                return;
            case 3:
                ((AnalyticsSpentDigger) this.target).invoke(obj);
                return;
            case 4:
                ((AnalyticsSpentDigger) this.target).invoke(obj);
                return;
            default:
                ((AnalyticsSpentDigger) this.target).invoke(obj);
                return;
        }
    }
}
