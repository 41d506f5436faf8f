// Stand-in for androidx.sqlite's SQLiteStatement (SQLite 2.5, with Room 2.7; the build has Room
// 2.3); the members that are called.
package androidx.sqlite;

public interface SQLiteStatement {
    void bindNull(int index);

    void bindText(int index, String value);

    boolean step();

    long getLong(int index);

    void close();
}
