/*
 * Stand-in for Room's EntityInsertAdapter (2.7 on; the build has Room 2.3): inserts an entity on a
 * connection. A dead hub branch names it.
 */
package androidx.room;

import androidx.sqlite.SQLiteConnection;

public abstract class EntityInsertAdapter<T> {

    public abstract void insert(SQLiteConnection connection, T entity);
}
