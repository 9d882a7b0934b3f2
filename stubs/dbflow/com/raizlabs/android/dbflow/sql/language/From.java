// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The head of a statement on one table: a select, a count, a delete or an update with its SET
 * assignments. Running it without where() runs it on every row.
 */
public class From<TModel> {

    enum Kind { SELECT, COUNT, DELETE, UPDATE }

    private final Kind kind;

    private final Class<TModel> table;

    private final List<SQLOperator> assignments;

    From(Kind kind, Class<TModel> table) {
        this(kind, table, new ArrayList<SQLOperator>());
    }

    From(Kind kind, Class<TModel> table, List<SQLOperator> assignments) {
        this.kind = kind;
        this.table = table;
        this.assignments = assignments;
    }

    Kind getKind() {
        return kind;
    }

    Class<TModel> getTable() {
        return table;
    }

    List<SQLOperator> getAssignments() {
        return assignments;
    }

    public Where<TModel> where(SQLOperator... conditions) {
        Where<TModel> where = new Where<>(this);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        return new Where<>(this).orderBy(property, ascending);
    }

    public List<TModel> queryList() {
        return new Where<>(this).queryList();
    }

    public TModel querySingle() {
        return new Where<>(this).querySingle();
    }

    public FlowCursor query() {
        return new Where<>(this).query();
    }

    public void execute() {
        new Where<>(this).execute();
    }
}
