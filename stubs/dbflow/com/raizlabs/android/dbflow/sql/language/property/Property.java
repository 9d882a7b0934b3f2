// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.ArrayList;
import java.util.Collection;

/** A column of a model's table, holding values of type T; its methods make conditions on it. */
public class Property<T> implements IProperty {

    private final String columnName;

    /** The table is named by the adapter that declares the property; SQL needs only the column. */
    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getQuotedName() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    /** column = value. A null value matches no row. */
    public Operator<T> eq(T value) {
        return new Operator<>(getQuotedName(), "=?", value);
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    /** column != value. */
    public Operator<T> notEq(T value) {
        return new Operator<>(getQuotedName(), "!=?", value);
    }

    public Operator<T> isNot(T value) {
        return notEq(value);
    }

    /** column LIKE pattern, with SQL's % and _ wildcards. */
    public Operator<T> like(String pattern) {
        return new Operator<>(getQuotedName(), " LIKE ?", pattern);
    }

    /** column IN (values). */
    public Operator<T> in(Collection<T> values) {
        return new Operator<>(getQuotedName(), " IN ", new ArrayList<Object>(values));
    }

    /** column NOT IN (values). */
    public Operator<T> notIn(Collection<T> values) {
        return new Operator<>(getQuotedName(), " NOT IN ", new ArrayList<Object>(values));
    }
}
