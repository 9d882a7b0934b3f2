// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined by AND; a group inside another group is written in parentheses. */
public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator condition) {
        // A null condition is kept here and fails when the SQL is written, unlike DBFlow, whose
        // OperatorGroup skips a null condition.
        conditions.add(condition);
        return this;
    }

    public boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> arguments) {
        for (int index = 0; index < conditions.size(); index++) {
            if (index > 0) {
                query.append(" AND ");
            }
            SQLOperator condition = conditions.get(index);
            if (condition instanceof OperatorGroup) {
                query.append('(');
                condition.appendConditionToQuery(query, arguments);
                query.append(')');
            } else {
                condition.appendConditionToQuery(query, arguments);
            }
        }
    }
}
