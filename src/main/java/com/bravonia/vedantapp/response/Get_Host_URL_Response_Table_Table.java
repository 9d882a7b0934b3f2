/*
 * Translates between Get_Host_URL_Response_Table objects and the SQLite table of the same name for
 * DBFlow. The column Property constants serve typed queries, and the statement strings fix the
 * column order that each bind method must follow. Insert binds three values, update binds those
 * three plus the key for its WHERE clause, delete binds only the key, and reads go back through
 * loadFromCursor. Row identity, existence checks and deletes all turn on OrgGroupId.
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
 * This stores default and behavior information about a {@link Get_Host_URL_Response_Table}
 */
public final class Get_Host_URL_Response_Table_Table extends ModelAdapter<Get_Host_URL_Response_Table> {

    /**
     * Typed column handles for query building, such as OrgGroupId.eq(value), which
     * getPrimaryConditionClause uses.
     */
    public static final Property<String> apihosturl = new Property<>(Get_Host_URL_Response_Table.class, "apihosturl");

    /**
     * Primary Key
     */
    public static final Property<String> OrgGroupId = new Property<>(Get_Host_URL_Response_Table.class, "OrgGroupId");

    public static final Property<Boolean> IsCurrentUser = new Property<>(Get_Host_URL_Response_Table.class, "IsCurrentUser");

    @Override
    public final Class<Get_Host_URL_Response_Table> getModelClass() {
        return Get_Host_URL_Response_Table.class;
    }

    @Override
    public final Get_Host_URL_Response_Table newInstance() {
        return new Get_Host_URL_Response_Table();
    }

    /**
     * Resolves a column name to its Property. The name is first backtick-quoted if needed, so
     * "apihosturl" and "`apihosturl`" both match the first case.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`apihosturl`":
                return apihosturl;

            case "`OrgGroupId`":
                return OrgGroupId;

            case "`IsCurrentUser`":
                return IsCurrentUser;

            // Any name outside these three columns throws instead of returning null, so a typo
            // surfaces at once.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * The order here matches the column order in the creation and insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{apihosturl, OrgGroupId, IsCurrentUser};

    /**
     * Fills ContentValues under the quoted column names. The boolean is stored as integer 1 or 0,
     * since the column is INTEGER.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Get_Host_URL_Response_Table model) {
        values.put("`apihosturl`", model.getApihosturl());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`IsCurrentUser`", model.isCurrentUser() ? 1 : 0);
    }

    /**
     * Binds positions index+1 to index+3 in the same order as the insert query's placeholders. The
     * offset lets a caller place these values after its own parameters; with index 0 they land at
     * 1, 2 and 3.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model, int index) {
        statement.bindStringOrNull(index+1, model.getApihosturl());
        statement.bindStringOrNull(index+2, model.getOrgGroupId());
        statement.bindLong(index+3, model.isCurrentUser() ? 1 : 0);
    }

    /**
     * Positions 1 to 3 fill the SET list and position 4 fills WHERE `OrgGroupId`=?.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model) {
        statement.bindStringOrNull(1, model.getApihosturl());
        statement.bindStringOrNull(2, model.getOrgGroupId());
        statement.bindLong( 3, model.isCurrentUser() ? 1 : 0);
        // The same getter feeds both the SET value and the WHERE value, so an update always
        // targets the row whose key equals the model's current OrgGroupId. Changing that id on the
        // model therefore never moves an existing row.
        statement.bindStringOrNull(4, model.getOrgGroupId());
    }

    /**
     * Binds the key for the single placeholder in the delete query.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model) {
        statement.bindStringOrNull(1, model.getOrgGroupId());
    }

    /**
     * The string columns are read with getStringOrDefault, which yields null when a column is
     * absent or NULL.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, Get_Host_URL_Response_Table model) {
        model.setApihosturl(cursor.getStringOrDefault("apihosturl"));
        model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));

        // The flag gets an explicit check: a missing column (index -1) or a NULL value both become
        // false rather than raising an error.
        int index7 = cursor.getColumnIndex("IsCurrentUser");
        if (index7 != -1 && !cursor.isNull(index7)) {
            model.setCurrentUser(cursor.getBoolean(index7));
        } else {
            model.setCurrentUser(false);
        }
    }

    /**
     * Runs SELECT COUNT over rows matching the primary-key clause and reports true when the count
     * is above zero.
     */
    @Override
    public final boolean exists(Get_Host_URL_Response_Table model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(Get_Host_URL_Response_Table.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    /**
     * Builds the single condition OrgGroupId = model's value; exists, and lookups by key, depend
     * on this clause.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(Get_Host_URL_Response_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(OrgGroupId.eq(model.getOrgGroupId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless. The key is a TEXT column, so ids compare
        // as strings.
        return "CREATE TABLE IF NOT EXISTS `Get_Host_URL_Response_Table`(`apihosturl` TEXT, `OrgGroupId` TEXT, `IsCurrentUser` INTEGER, PRIMARY KEY(`OrgGroupId`))";
    }

    @Override
    public final String getTableName() {
        return "`Get_Host_URL_Response_Table`";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The three placeholders here are the ones bindToInsertStatement fills, in the same order.
        return "INSERT INTO `Get_Host_URL_Response_Table`(`apihosturl`,`OrgGroupId`,`IsCurrentUser`) VALUES (?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Get_Host_URL_Response_Table` WHERE `OrgGroupId`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has four placeholders; the update binder must fill all four, with the last one serving
        // as the key filter.
        return "UPDATE `Get_Host_URL_Response_Table` SET `apihosturl`=?,`OrgGroupId`=?,`IsCurrentUser`=? WHERE `OrgGroupId`=?";
    }

    /**
     * The DatabaseDefinition is passed to ModelAdapter, which associates this adapter with its
     * database.
     */
    public Get_Host_URL_Response_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }


}
