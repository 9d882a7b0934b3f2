// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition (or a SET assignment) that writes its SQL with ? placeholders and its values. */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<Object> arguments);
}
