/*
 * Inserts one cache entity inside a Room transaction and returns the unit value so it can run as a
 * Callable.
 */
package cache;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import common.UnitValue;
import entities.CacheEntity;

public final class InsertEntityCallable implements Callable {
    public final CacheEntity entity;

    public final CacheDao dao;

    public InsertEntityCallable(CacheDao dao, CacheEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() throws Exception {
        RoomDatabase database = dao.database;
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        database.beginTransaction();
        try {
            dao.insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
            return UnitValue.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
