// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

/** SELECT * (or SELECT COUNT(*) when made by SQLite.selectCountOf) from one table. */
public class Select {

    private final boolean countOf;

    public Select() {
        this(false);
    }

    Select(boolean countOf) {
        this.countOf = countOf;
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(countOf ? From.Kind.COUNT : From.Kind.SELECT, table);
    }
}
