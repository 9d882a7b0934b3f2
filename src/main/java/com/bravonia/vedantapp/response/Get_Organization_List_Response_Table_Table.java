/*
 * Translates between Get_Organization_List_Response_Table objects and its SQLite table for DBFlow.
 * Property constants serve typed queries, while the fixed SQL strings set the column order
 * DisplayTitle, OrderIndex, Id that every bind method follows. Inserts bind three values, updates
 * bind the same three plus Id again for the WHERE clause, and deletes and existence checks use Id
 * alone. All three columns are TEXT and read back as strings.
 */
package com.bravonia.vedantapp.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This stores default and behavior information about a {@link Get_Organization_List_Response_Table}
 */
public final class Get_Organization_List_Response_Table_Table extends ModelAdapter<Get_Organization_List_Response_Table> {

    /**
     * Typed column handles for building queries, such as the Id.eq(...) condition in
     * getPrimaryConditionClause.
     */
    public static final Property<String> DisplayTitle = new Property<>(Get_Organization_List_Response_Table.class, "DisplayTitle");

    public static final Property<String> OrderIndex = new Property<>(Get_Organization_List_Response_Table.class, "OrderIndex");

    /**
     * Primary Key
     */
    public static final Property<String> Id = new Property<>(Get_Organization_List_Response_Table.class, "Id");

    @Override
    public final Class<Get_Organization_List_Response_Table> getModelClass() {
        return Get_Organization_List_Response_Table.class;
    }

    @Override
    public final Get_Organization_List_Response_Table newInstance() {
        return new Get_Organization_List_Response_Table();
    }

    /**
     * The name is backtick-quoted if needed before matching, so "Id" and "`Id`" both resolve. An
     * unknown name throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`DisplayTitle`":
                return DisplayTitle;

            case "`OrderIndex`":
                return OrderIndex;

            case "`Id`":
                return Id;

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * This order matches the column order in both the creation query and the insert query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{DisplayTitle, OrderIndex, Id};

    /**
     * All three values are strings under their quoted column names; a null getter result is stored
     * as a null entry.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Get_Organization_List_Response_Table model) {
        values.put("`DisplayTitle`", model.getDisplayTitle());
        values.put("`OrderIndex`", model.getOrderIndex());
        values.put("`Id`", model.getId());
    }

    /**
     * Binds index+1 to index+3 following the insert query's order DisplayTitle, OrderIndex, Id.
     * With index 0 that gives positions 1, 2 and 3.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model, int index) {
        statement.bindStringOrNull(index+1, model.getDisplayTitle());
        statement.bindStringOrNull(index+2, model.getOrderIndex());
        statement.bindStringOrNull(index+3, model.getId());
    }

    /**
     * Positions 1 to 3 fill the SET list, including Id itself, and position 4 fills the WHERE
     * clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model) {
        statement.bindStringOrNull(1, model.getDisplayTitle());
        statement.bindStringOrNull(2, model.getOrderIndex());
        statement.bindStringOrNull(3, model.getId());
        // The key comes from the same getter as the SET value, so the statement updates the row
        // whose Id equals the model's current Id and can never rename a key.
        statement.bindStringOrNull(4, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model) {
        statement.bindStringOrNull(1, model.getId());
    }

    /**
     * Each column uses getStringOrDefault, so a missing or NULL column leaves the field null
     * instead of throwing.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, Get_Organization_List_Response_Table model) {
        model.setDisplayTitle(cursor.getStringOrDefault("DisplayTitle"));
        model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
        model.setId(cursor.getStringOrDefault("Id"));
    }

    /**
     * Counts rows whose Id equals the model's Id and returns true when at least one matches.
     */
    @Override
    public final boolean exists(Get_Organization_List_Response_Table model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(Get_Organization_List_Response_Table.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    /**
     * The single Id condition built here also drives exists.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(Get_Organization_List_Response_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(Id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets creation run repeatedly without error. OrderIndex is TEXT, so numeric
        // ordering needs a cast or in-memory parsing.
        return "CREATE TABLE IF NOT EXISTS `Get_Organization_List_Response_Table`(`DisplayTitle` TEXT, `OrderIndex` TEXT, `Id` TEXT, PRIMARY KEY(`Id`))";
    }

    @Override
    public final String getTableName() {
        return "`Get_Organization_List_Response_Table`";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Get_Organization_List_Response_Table`(`DisplayTitle`,`OrderIndex`,`Id`) VALUES (?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Get_Organization_List_Response_Table` WHERE `Id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Four placeholders are expected: three SET values, then the Id key for WHERE.
        return "UPDATE `Get_Organization_List_Response_Table` SET `DisplayTitle`=?,`OrderIndex`=?,`Id`=? WHERE `Id`=?";
    }

    /**
     * Passes the database definition up to ModelAdapter.
     */
    public Get_Organization_List_Response_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }


}
