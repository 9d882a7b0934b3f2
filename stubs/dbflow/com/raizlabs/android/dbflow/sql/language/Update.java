// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

/** UPDATE one table; set() takes the assignments, made as column.eq(value). */
public class Update<TModel> {

    private final Class<TModel> table;

    public Update(Class<TModel> table) {
        this.table = table;
    }

    public Set<TModel> set(SQLOperator... assignments) {
        return new Set<>(table, assignments);
    }
}
