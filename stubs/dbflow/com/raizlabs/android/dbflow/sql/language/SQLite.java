// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** Starting points of statements. */
public final class SQLite {

    private SQLite() {
    }

    public static Select select() {
        return new Select();
    }

    /** Rows come back whole; the callers read the columns they name. */
    public static Select select(IProperty... properties) {
        // Ignores the properties; DBFlow selects only those columns.
        return new Select();
    }

    public static Select selectCountOf() {
        return new Select(true);
    }

    public static Delete delete() {
        return new Delete();
    }

    public static <TModel> From<TModel> delete(Class<TModel> table) {
        return new Delete().from(table);
    }
}
