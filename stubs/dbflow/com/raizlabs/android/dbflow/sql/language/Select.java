// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** SELECT * (or SELECT COUNT(*) when made by SQLite.selectCountOf) from one table. */
public class Select {

    private final boolean countOf;

    public Select() {
        this(false);
    }

    /** Rows come back whole, as with SQLite.select; the callers read the columns they name. */
    public Select(IProperty... properties) {
        // Ignores the properties; DBFlow selects only those columns.
        this(false);
    }

    Select(boolean countOf) {
        this.countOf = countOf;
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(countOf ? From.Kind.COUNT : From.Kind.SELECT, table);
    }
}
