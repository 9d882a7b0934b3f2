// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.Arrays;

/** The SET part of an UPDATE; where() picks the rows it changes. */
public class Set<TModel> {

    private final From<TModel> from;

    Set(Class<TModel> table, SQLOperator[] assignments) {
        from = new From<>(From.Kind.UPDATE, table, new ArrayList<>(Arrays.asList(assignments)));
    }

    public Where<TModel> where(SQLOperator... conditions) {
        return from.where(conditions);
    }

    /** Changes every row of the table. */
    public FlowCursor query() {
        return from.query();
    }
}
