// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

/** DELETE FROM one table. */
public class Delete {

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(From.Kind.DELETE, table);
    }
}
