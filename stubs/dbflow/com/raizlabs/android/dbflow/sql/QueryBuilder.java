// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql;

/** Column and table names are written between backticks in SQL. */
public final class QueryBuilder {

    private QueryBuilder() {
    }

    /** Wraps the name in backticks unless it already is. */
    public static String quoteIfNeeded(String name) {
        if (name != null && name.length() > 1 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        // Null gives `null` here; DBFlow returns null.
        return "`" + name + "`";
    }
}
