/*
 * Stand-in for androidx.sqlite's SQLiteConnection (2.5 on, not served): a database connection that
 * a dead hub branch hands to a DAO's insert adapter.
 */
package androidx.sqlite;

public interface SQLiteConnection {
}
