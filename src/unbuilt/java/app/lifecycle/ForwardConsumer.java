/*
 * Consumer whose target is always cast to androidx.room.l_2. Indices 0, 1 and any value other than
 * 2 call invoke on the target with the value. A target of another type throws ClassCastException
 * when accept runs.
 */
package app.lifecycle;

import com.adjust.sdk.ActivityStateProviderImpl;

import aw.l_2;

import mu.e;

public final class ForwardConsumer implements e {
    public final int index;
    public final l_2 target;

    public ForwardConsumer(l_2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                androidx.room.l_2 callback = (androidx.room.l_2) this.target;
                callback.invoke(obj);
                return;
            case 1:
                androidx.room.l_2 otherCallback = (androidx.room.l_2) this.target;
                otherCallback.invoke(obj);
                return;
            case 2:
                // Only this branch skips the direct call and instead passes both the target and
                // the value to the static ActivityStateProviderImpl.e.
                ActivityStateProviderImpl.e((androidx.room.l_2) this.target, obj);
                return;
            default:
                androidx.room.l_2 defaultCallback = (androidx.room.l_2) this.target;
                defaultCallback.invoke(obj);
                return;
        }
    }
}
