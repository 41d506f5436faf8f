package app.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Entries kept by their int key. */
public final class EntryStore {

    public final Map<Integer, Object> entries = new ConcurrentHashMap<>();
}
