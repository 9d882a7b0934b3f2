// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A statement with its conditions (joined by AND) and its order. The SQL holds only ?
 * placeholders; the values are bound as arguments when it runs.
 */
public class Where<TModel> {

    private final From<TModel> from;

    private final OperatorGroup conditions = OperatorGroup.clause();

    private final List<String> orders = new ArrayList<>();

    Where(From<TModel> from) {
        this.from = from;
    }

    public Where<TModel> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuotedName() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    /** Every row that matches, read into new models; an empty list when none does. */
    public List<TModel> queryList() {
        List<TModel> models = new ArrayList<>();
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(from.getTable());
        List<Object> arguments = new ArrayList<>();
        FlowCursor cursor = getWrapper().rawQuery(buildQuery(From.Kind.SELECT, arguments, false), arguments);
        try {
            while (cursor.moveToNext()) {
                TModel model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /** The first row that matches, or null when none does. */
    public TModel querySingle() {
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(from.getTable());
        List<Object> arguments = new ArrayList<>();
        FlowCursor cursor = getWrapper().rawQuery(buildQuery(From.Kind.SELECT, arguments, true), arguments);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            TModel model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    /**
     * A select returns its rows as a cursor for the caller to close; a delete or an update runs
     * and returns null.
     */
    public FlowCursor query() {
        if (from.getKind() == From.Kind.DELETE || from.getKind() == From.Kind.UPDATE) {
            execute();
            return null;
        }
        List<Object> arguments = new ArrayList<>();
        return getWrapper().rawQuery(buildQuery(from.getKind(), arguments, false), arguments);
    }

    /** Runs a delete or an update; a select is run and its rows are let go. */
    public void execute() {
        if (from.getKind() == From.Kind.DELETE || from.getKind() == From.Kind.UPDATE) {
            List<Object> arguments = new ArrayList<>();
            DatabaseStatement statement = getWrapper().compileStatement(buildQuery(from.getKind(), arguments, false), arguments);
            try {
                statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
        } else {
            query().close();
        }
    }

    /** Whether any row matches, counted on the given database. */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<Object> arguments = new ArrayList<>();
        DatabaseStatement statement = wrapper.compileStatement(buildQuery(From.Kind.COUNT, arguments, false), arguments);
        try {
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }

    private DatabaseWrapper getWrapper() {
        return FlowManager.getWritableDatabaseForTable(from.getTable());
    }

    private String buildQuery(From.Kind kind, List<Object> arguments, boolean firstRowOnly) {
        String tableName = FlowManager.getModelAdapter(from.getTable()).getTableName();
        StringBuilder query = new StringBuilder();
        switch (kind) {
            case SELECT:
                query.append("SELECT * FROM ").append(tableName);
                break;
            case COUNT:
                query.append("SELECT COUNT(*) FROM ").append(tableName);
                break;
            case DELETE:
                query.append("DELETE FROM ").append(tableName);
                break;
            case UPDATE:
                query.append("UPDATE ").append(tableName).append(" SET ");
                List<SQLOperator> assignments = from.getAssignments();
                for (int index = 0; index < assignments.size(); index++) {
                    if (index > 0) {
                        query.append(',');
                    }
                    assignments.get(index).appendConditionToQuery(query, arguments);
                }
                break;
        }
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, arguments);
        }
        if (kind != From.Kind.COUNT && !orders.isEmpty()) {
            query.append(" ORDER BY ").append(String.join(",", orders));
        }
        if (firstRowOnly) {
            query.append(" LIMIT 1");
        }
        return query.toString();
    }
}
