package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Small cursor and insert helpers for the library's SQLite tables.
 */
public final class DbUtils {
    private DbUtils() {
    }

    /**
     * The string in the named column of the cursor's current row; null when the value is null.
     * A column missing from the projection throws IllegalArgumentException.
     */
    public static String getString(Cursor cursor, String column) {
        // The cursor must be on a row. A missing column throws rather than returning -1.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Inserts the row and returns its row id; a failed insert throws instead of returning -1.
     */
    public static long insert(SQLiteDatabase database, String table, String nullColumnHack, ContentValues values) {
        // nullColumnHack names a column set to null when values is empty, because SQLite rejects
        // an insert with no columns.
        return database.insertOrThrow(table, nullColumnHack, values);
    }
}
