// Stand-in for androidx.sqlite's SQLiteConnection (SQLite 2.5, with Room 2.7; the build has Room
// 2.3); only prepare.
package androidx.sqlite;

public interface SQLiteConnection {
    SQLiteStatement prepare(String sql);
}
