// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;

import java.util.Collections;
import java.util.List;

/**
 * An open SQLite database. Values go into SQL only as bound arguments, each bound with its own
 * type (a boolean as 1 or 0).
 */
public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void execSQL(String query) {
        database.execSQL(query);
    }

    public DatabaseStatement compileStatement(String query) {
        return compileStatement(query, Collections.emptyList());
    }

    /** Compiles the query with the arguments bound to its placeholders in order. */
    public DatabaseStatement compileStatement(String query, List<Object> arguments) {
        DatabaseStatement statement = new DatabaseStatement(database.compileStatement(query));
        for (int index = 0; index < arguments.size(); index++) {
            bindArgument(statement.getProgram(), index + 1, arguments.get(index));
        }
        return statement;
    }

    /** Runs the query with the arguments bound to its placeholders in order. */
    public FlowCursor rawQuery(String query, final List<Object> arguments) {
        return new FlowCursor(database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public android.database.Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
                for (int index = 0; index < arguments.size(); index++) {
                    bindArgument(sqliteQuery, index + 1, arguments.get(index));
                }
                return new SQLiteCursor(driver, editTable, sqliteQuery);
            }
        }, query, null, null));
    }

    private static void bindArgument(SQLiteProgram program, int index, Object value) {
        if (value == null) {
            program.bindNull(index);
        } else if (value instanceof Boolean) {
            program.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            program.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            program.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            program.bindBlob(index, (byte[]) value);
        } else {
            program.bindString(index, value.toString());
        }
    }
}
