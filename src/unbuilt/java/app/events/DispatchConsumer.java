/*
 * Consumer that casts its target to the callback type chosen by the index and passes the accepted
 * value to that type's invoke method. The index and target are fixed at construction, so the
 * caller must pair them; a wrong pairing only fails, with ClassCastException, on the first accept.
 */
package app.events;

import app.handlers.EventHandler;
import app.receivers.EventReceiver;

import aw.l_2;

import mu.e;

/**
 * Forwards each accepted value to the callback type selected by the index.
 */
public final class DispatchConsumer implements e {
    public final int index;
    public final l_2 target;

    public DispatchConsumer(l_2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 needs an EventCallback, 3 an EventReceiver, and 1, 2, 4, 5 or any other value an
        // EventHandler.
        switch (this.index) {
            case 0:
                ((EventCallback) this.target).invoke(obj);
                return;
            case 1:
                ((EventHandler) this.target).invoke(obj);
                return;
            case 2:
                ((EventHandler) this.target).invoke(obj);
                return;
            case 3:
                EventReceiver receiver = (EventReceiver) this.target;
                receiver.invoke(obj);
                return;
            case 4:
                ((EventHandler) this.target).invoke(obj);
                return;
            case 5:
                ((EventHandler) this.target).invoke(obj);
                return;
            default:
                ((EventHandler) this.target).invoke(obj);
                return;
        }
    }
}
