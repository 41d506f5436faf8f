/*
 * Deferred action that, when invoked, removes its one key from the store's entries and returns the
 * unit value instead of anything removed.
 */
package app.storage;

import lang.UnitValue;

/**
 * Removes the key from the store's entries.
 */
public final class MapKeyRemover implements functions.SupplierThunk {

    public final int key;
    public final EntryStore store;

    public MapKeyRemover(EntryStore store, int key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public Object invoke() {
        store.entries.remove(key);
        return UnitValue.INSTANCE;
    }
}
