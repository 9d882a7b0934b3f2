// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** One condition on a column, such as {@code `UserId`=?}, with the value bound to it. */
public class Operator<T> implements SQLOperator {

    private final String quotedColumnName;

    private final String operation;

    private final Object value;

    private final List<Object> values;

    public Operator(String quotedColumnName, String operation, Object value) {
        this.quotedColumnName = quotedColumnName;
        this.operation = operation;
        this.value = value;
        this.values = null;
    }

    /** A condition on a list of values, such as IN. */
    public Operator(String quotedColumnName, String operation, List<Object> values) {
        this.quotedColumnName = quotedColumnName;
        this.operation = operation;
        this.value = null;
        this.values = values;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> arguments) {
        // Binds the value as an argument; DBFlow writes it into the SQL itself.
        query.append(quotedColumnName).append(operation);
        if (values == null) {
            arguments.add(value);
            return;
        }
        query.append('(');
        for (int index = 0; index < values.size(); index++) {
            query.append(index == 0 ? "?" : ",?");
            arguments.add(values.get(index));
        }
        query.append(')');
    }
}
