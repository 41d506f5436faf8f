/*
 * Stand-in for androidx.sqlite's SQLiteConnection (2.5 on, with Room 2.7, not served; the build has
 * Room 2.3): a database connection that dead hub branches prepare statements on and hand to a DAO's
 * insert adapter.
 */
package androidx.sqlite;

public interface SQLiteConnection {
    SQLiteStatement prepare(String sql);
}
