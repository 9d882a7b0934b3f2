/*
 * Maps CircularData_Table objects to the `CircularData_Table` SQLite table for DBFlow. The static
 * Property fields name each column for queries, and the SQL strings at the bottom define the table
 * and the insert, update and delete statements. The bind methods fill those statements'
 * placeholders in the same column order, and loadFromCursor reads a row back into a model. idVal
 * is the auto-increment primary key. Plain inserts leave it out so SQLite assigns it, and it is
 * then copied back through updateAutoIncrement. Updates, deletes and exists() find a row by idVal.
 */
package com.bravonia.vedantapp.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class CircularData_Table_Table extends ModelAdapter<CircularData_Table> {


    /**
     * Each Property names one column of CircularData_Table and is the handle used to build typed
     * query conditions such as idVal.eq(...).
     */
    public static final Property<String> CircularId = new Property<>(CircularData_Table.class, "CircularId");

    public static final Property<String> StartDate = new Property<>(CircularData_Table.class, "StartDate");

    public static final Property<Integer> Read = new Property<>(CircularData_Table.class, "Read");

    public static final Property<String> CreatedUserName = new Property<>(CircularData_Table.class, "CreatedUserName");

    public static final Property<String> HighlightColor = new Property<>(CircularData_Table.class, "HighlightColor");

    public static final Property<Integer> idVal = new Property<>(CircularData_Table.class, "idVal");

    public static final Property<String> UserId = new Property<>(CircularData_Table.class, "UserId");

    public static final Property<String> Remark = new Property<>(CircularData_Table.class, "Remark");

    public static final Property<String> Title = new Property<>(CircularData_Table.class, "Title");

    public static final Property<String> AttachmentCount = new Property<>(CircularData_Table.class, "AttachmentCount");

    public static final Property<String> CircularType = new Property<>(CircularData_Table.class, "CircularType");

    public static final Property<Long> batchId = new Property<>(CircularData_Table.class, "batchId");

    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery, with idVal
     * sixth.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            CircularId, StartDate, Read, CreatedUserName, HighlightColor, idVal, UserId, Remark, Title, AttachmentCount, CircularType, batchId};

    public CircularData_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CircularData_Table> getModelClass() {
        return CircularData_Table.class;
    }

    @Override
    public final CircularData_Table newInstance() {
        return new CircularData_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Wraps the name in backticks when it needs quoting, so the cases below match. For
        // example, "Title" becomes "`Title`" and returns the Title property, while an unknown name
        // reaches the default branch and throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`idVal`": {
                return idVal;
            }
            case "`Remark`": {
                return Remark;
            }
            case "`Read`": {
                return Read;
            }
            case "`HighlightColor`": {
                return HighlightColor;
            }
            case "`StartDate`": {
                return StartDate;
            }
            case "`CreatedUserName`": {
                return CreatedUserName;
            }
            case "`AttachmentCount`": {
                return AttachmentCount;
            }
            case "`CircularId`": {
                return CircularId;
            }
            case "`batchId`": {
                return batchId;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`Title`": {
                return Title;
            }
            case "`CircularType`": {
                return CircularType;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(CircularData_Table model, Number id) {
        // Stores the new row id in the model after an insert. intValue() keeps only the low 32
        // bits of a larger id.
        model.idVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(CircularData_Table model) {
        // Returns the key that exists() and getPrimaryConditionClause use to find this model's
        // row.
        return model.idVal;
    }

    @Override
    public final ModelSaver<CircularData_Table> createSingleModelSaver() {
        // Uses a saver that knows about the auto-increment key, so an insert can hand the
        // generated id back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CircularData_Table model) {
        values.put("`CircularId`", model.CircularId);
        values.put("`StartDate`", model.StartDate);
        values.put("`Read`", model.Read);
        values.put("`CreatedUserName`", model.CreatedUserName);
        values.put("`HighlightColor`", model.HighlightColor);
        values.put("`UserId`", model.UserId);
        values.put("`Remark`", model.Remark);
        values.put("`Title`", model.Title);
        values.put("`AttachmentCount`", model.AttachmentCount);
        values.put("`CircularType`", model.CircularType);
        values.put("`batchId`", model.batchId);
    }

    @Override
    public final void bindToContentValues(ContentValues values, CircularData_Table model) {
        // Adds idVal first and then reuses the insert values, so the result has all twelve
        // columns.
        values.put("`idVal`", model.idVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CircularData_Table model, int start) {
        // Positions run 1 to 11 plus start, matching the eleven placeholders of
        // getInsertStatementQuery. With start 0, CircularId goes to position 1 and batchId to
        // position 11.
        statement.bindStringOrNull(1 + start, model.CircularId);
        statement.bindStringOrNull(2 + start, model.StartDate);
        statement.bindLong(3 + start, model.Read);
        statement.bindStringOrNull(4 + start, model.CreatedUserName);
        statement.bindStringOrNull(5 + start, model.HighlightColor);
        statement.bindStringOrNull(6 + start, model.UserId);
        statement.bindStringOrNull(7 + start, model.Remark);
        statement.bindStringOrNull(8 + start, model.Title);
        statement.bindStringOrNull(9 + start, model.AttachmentCount);
        statement.bindStringOrNull(10 + start, model.CircularType);
        statement.bindLong(11 + start, model.batchId);
    }

    /**
     * This fills the twelve placeholders of getCompiledStatementQuery in that query's column
     * order, with idVal sixth.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, CircularData_Table model) {
        statement.bindStringOrNull(1, model.CircularId);
        statement.bindStringOrNull(2, model.StartDate);
        statement.bindLong(3, model.Read);
        statement.bindStringOrNull(4, model.CreatedUserName);
        statement.bindStringOrNull(5, model.HighlightColor);
        statement.bindLong(6, model.idVal);
        statement.bindStringOrNull(7, model.UserId);
        statement.bindStringOrNull(8, model.Remark);
        statement.bindStringOrNull(9, model.Title);
        statement.bindStringOrNull(10, model.AttachmentCount);
        statement.bindStringOrNull(11, model.CircularType);
        statement.bindLong(12, model.batchId);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CircularData_Table model) {
        // Binds the twelve SET placeholders in the same order as bindToStatement. Position 13 is
        // the WHERE `idVal`=? placeholder, so idVal is bound twice and the row keeps its own key.
        statement.bindStringOrNull(1, model.CircularId);
        statement.bindStringOrNull(2, model.StartDate);
        statement.bindLong(3, model.Read);
        statement.bindStringOrNull(4, model.CreatedUserName);
        statement.bindStringOrNull(5, model.HighlightColor);
        statement.bindLong(6, model.idVal);
        statement.bindStringOrNull(7, model.UserId);
        statement.bindStringOrNull(8, model.Remark);
        statement.bindStringOrNull(9, model.Title);
        statement.bindStringOrNull(10, model.AttachmentCount);
        statement.bindStringOrNull(11, model.CircularType);
        statement.bindLong(12, model.batchId);
        statement.bindLong(13, model.idVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CircularData_Table model) {
        // Fills the only placeholder of getDeleteStatementQuery, so the row with this idVal is
        // deleted.
        statement.bindLong(1, model.idVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CircularData_Table model) {
        // Each read looks up its column by name and falls back to a default when the column is
        // missing or null, so column order in the cursor does not matter.
        model.CircularId = cursor.getStringOrDefault("CircularId");
        model.StartDate = cursor.getStringOrDefault("StartDate");
        model.Read = cursor.getIntOrDefault("Read");
        model.CreatedUserName = cursor.getStringOrDefault("CreatedUserName");
        model.HighlightColor = cursor.getStringOrDefault("HighlightColor");
        model.idVal = cursor.getIntOrDefault("idVal");
        model.UserId = cursor.getStringOrDefault("UserId");
        model.Remark = cursor.getStringOrDefault("Remark");
        model.Title = cursor.getStringOrDefault("Title");
        model.AttachmentCount = cursor.getStringOrDefault("AttachmentCount");
        model.CircularType = cursor.getStringOrDefault("CircularType");
        model.batchId = cursor.getLongOrDefault("batchId");
    }

    @Override
    public final boolean exists(CircularData_Table model, DatabaseWrapper wrapper) {
        // The idVal > 0 check comes first and short-circuits. A model that was never inserted
        // still has idVal 0 and reports false without running a count query.
        return model.idVal > 0 && SQLite.selectCountOf()
                .from(CircularData_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CircularData_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Matches on idVal alone, since it is the table's only primary key.
        clause.and(idVal.eq(model.idVal));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Matches the column declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery.
        return "idVal";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Lists all twelve columns including idVal, so it pairs with bindToStatement rather than
        // bindToInsertStatement.
        return "INSERT INTO `CircularData_Table`(`CircularId`,`StartDate`,`Read`,`CreatedUserName`,`HighlightColor`,`idVal`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`CircularType`,`batchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps this safe to run when the table is already there. AUTOINCREMENT on
        // idVal makes SQLite assign increasing keys.
        return "CREATE TABLE IF NOT EXISTS `CircularData_Table`(`CircularId` TEXT, `StartDate` TEXT, `Read` INTEGER, `CreatedUserName` TEXT, `HighlightColor` TEXT, `idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `Remark` TEXT, `Title` TEXT, `AttachmentCount` TEXT, `CircularType` TEXT, `batchId` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CircularData_Table` WHERE `idVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eleven columns with no idVal, paired with bindToInsertStatement, so SQLite generates the
        // key.
        return "INSERT INTO `CircularData_Table`(`CircularId`,`StartDate`,`Read`,`CreatedUserName`,`HighlightColor`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`CircularType`,`batchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`CircularData_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has twelve SET placeholders followed by one WHERE placeholder, thirteen in all, matching
        // bindToUpdateStatement.
        return "UPDATE `CircularData_Table` SET `CircularId`=?,`StartDate`=?,`Read`=?,`CreatedUserName`=?,`HighlightColor`=?,`idVal`=?,`UserId`=?,`Remark`=?,`Title`=?,`AttachmentCount`=?,`CircularType`=?,`batchId`=? WHERE `idVal`=?";
    }
}
