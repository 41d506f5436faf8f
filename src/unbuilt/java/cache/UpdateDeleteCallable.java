/*
 * Runs the DAO's shared update/delete statement inside a transaction, then returns the statement
 * to its pool.
 */
package cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import common.UnitValue;

public final class UpdateDeleteCallable implements Callable {
    public final CacheDao dao;

    public UpdateDeleteCallable(CacheDao dao) {
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        SharedSQLiteStatement statement = dao.updateDeleteStatement;
        // Acquired before the transaction begins and released only after it ends.
        SupportSQLiteStatement acquired = statement.acquire();
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            acquired.executeUpdateDelete();
            database.setTransactionSuccessful();
            return UnitValue.INSTANCE;
        } finally {
            database.endTransaction();
            // In the finally block, the statement is released even when execution fails, so the
            // shared statement is not left held.
            statement.release(acquired);
        }
    }
}
