/*
 * DBFlow ModelAdapter that maps Circular_New_Table onto the SQLite table `Circular_New_Table`. It
 * supplies the SQL text, binds model fields to statements and ContentValues, and reads rows back
 * from cursors. On insert, the insert statement leaves out IdVal so SQLite assigns it.
 * AutoIncrementModelSaver then passes the new row id to updateAutoIncrement. Update, delete and
 * exists all find the row by IdVal. The column order in the SQL strings, in ALL_COLUMN_PROPERTIES
 * and in every bind index must stay the same, or values land in the wrong columns.
 */
package com.bravonia.vedantapp.response.circular_new;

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

public final class Circular_New_Table_Table extends ModelAdapter<Circular_New_Table> {

    /**
     * Each Property names one column and is used to build queries such as IdVal.eq(...) in
     * getPrimaryConditionClause.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(Circular_New_Table.class, "IdVal");

    public final static Property<Long> circularId = new Property<Long>(Circular_New_Table.class, "circularId");

    public final static Property<String> title = new Property<String>(Circular_New_Table.class, "title");

    public final static Property<String> remark = new Property<String>(Circular_New_Table.class, "remark");

    public final static Property<String> startDate = new Property<String>(Circular_New_Table.class, "startDate");

    public final static Property<String> createdUserName = new Property<String>(Circular_New_Table.class, "createdUserName");

    public final static Property<Long> assigneeId = new Property<Long>(Circular_New_Table.class, "assigneeId");

    public final static Property<String> assignee = new Property<String>(Circular_New_Table.class, "assignee");

    public final static Property<String> circularTypeTitle = new Property<String>(Circular_New_Table.class, "circularTypeTitle");

    public final static Property<String> heighlightColor = new Property<String>(Circular_New_Table.class, "heighlightColor");

    public final static Property<Long> circularTypeId = new Property<Long>(Circular_New_Table.class, "circularTypeId");

    public final static Property<String> UserId = new Property<String>(Circular_New_Table.class, "UserId");

    public final static Property<Integer> isRead = new Property<Integer>(Circular_New_Table.class, "isRead");

    public final static Property<Integer> attachmentCount = new Property<Integer>(Circular_New_Table.class, "attachmentCount");

    /**
     * All properties.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = {IdVal, circularId, title, remark,
            startDate, createdUserName, assigneeId, assignee, circularTypeTitle, heighlightColor,
            circularTypeId, UserId, isRead, attachmentCount};

    /**
     * Instantiates a new single model adapter for the specified table model and the specified {@link DatabaseDefinition}.
     *
     * @param databaseDefinition The holder of this table.
     */
    public Circular_New_Table_Table(DatabaseDefinition databaseDefinition) {
        // The definition passed in is handed to ModelAdapter, which ties this adapter to that
        // database.
        super(databaseDefinition);
    }

    @Override
    public final Class<Circular_New_Table> getModelClass() {
        return Circular_New_Table.class;
    }

    @Override
    public final Circular_New_Table newInstance() {
        return new Circular_New_Table();
    }

    @Override
    public final Property getProperty(String fieldName) {
        // quoteIfNeeded wraps the name in backticks unless it already has them, so "isRead" and
        // "`isRead`" both become "`isRead`" and return isRead. The match is case-sensitive, so
        // "isread" falls through to the exception.
        final String quoted = QueryBuilder.quoteIfNeeded(fieldName);
        switch (quoted) {
            case "`IdVal`":
                return IdVal;
            case "`circularId`":
                return circularId;
            case "`title`":
                return title;
            case "`remark`":
                return remark;
            case "`startDate`":
                return startDate;
            case "`createdUserName`":
                return createdUserName;
            case "`assigneeId`":
                return assigneeId;
            case "`assignee`":
                return assignee;
            case "`circularTypeTitle`":
                return circularTypeTitle;
            case "`heighlightColor`":
                return heighlightColor;
            case "`circularTypeId`":
                return circularTypeId;
            case "`UserId`":
                return UserId;
            case "`isRead`":
                return isRead;
            case "`attachmentCount`":
                return attachmentCount;
            default:
                // An unknown column name throws instead of returning null, so a wrong name fails
                // at the call site.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned unquoted, unlike getTableName, which returns the name in backticks.
        return "IdVal";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Lists all 14 columns with IdVal first and is filled by bindToStatement. That method puts
        // IdVal in slot 1 and shifts the other 13 values one place up.
        return "INSERT INTO `Circular_New_Table`(`IdVal`,`circularId`,`title`,`remark`,`startDate`,`createdUserName`,`assigneeId`,`assignee`,`circularTypeTitle`,`heighlightColor`,`circularTypeId`,`UserId`,`isRead`,`attachmentCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IdVal is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite picks the ids. IF NOT EXISTS lets
        // the statement run again without error. No other column is unique, so nothing in the
        // schema stops two rows from sharing a circularId.
        return "CREATE TABLE IF NOT EXISTS `Circular_New_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `circularId` INTEGER, `title` TEXT, `remark` TEXT, `startDate` TEXT, `createdUserName` TEXT, `assigneeId` INTEGER, `assignee` TEXT, `circularTypeTitle` TEXT, `heighlightColor` TEXT, `circularTypeId` INTEGER, `UserId` TEXT, `isRead` INTEGER, `attachmentCount` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The single placeholder is filled by bindToDeleteStatement with the model's IdVal.
        return "DELETE FROM `Circular_New_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out IdVal so SQLite assigns it. The 13 placeholders are filled by
        // bindToInsertStatement with start 0, that is slots 1 to 13.
        return "INSERT INTO `Circular_New_Table`(`circularId`,`title`,`remark`,`startDate`,`createdUserName`,`assigneeId`,`assignee`,`circularTypeTitle`,`heighlightColor`,`circularTypeId`,`UserId`,`isRead`,`attachmentCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`Circular_New_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has 15 placeholders: 14 in SET, with IdVal first, and IdVal again in WHERE.
        // bindToUpdateStatement fills them in exactly that order.
        return "UPDATE `Circular_New_Table` SET `IdVal`=?,`circularId`=?,`title`=?,`remark`=?,`startDate`=?,`createdUserName`=?,`assigneeId`=?,`assignee`=?,`circularTypeTitle`=?,`heighlightColor`=?,`circularTypeId`=?,`UserId`=?,`isRead`=?,`attachmentCount`=? WHERE `IdVal`=?";
    }

    @Override
    public final void updateAutoIncrement(Circular_New_Table model, Number id) {
        // Stores the row id that SQLite returned after an insert. intValue() keeps only the low 32
        // bits because IdVal is an int, so an id of 5 becomes IdVal 5, but an id above
        // Integer.MAX_VALUE would wrap.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Circular_New_Table model) {
        // Returns 0 for a model that has not been inserted yet.
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<Circular_New_Table> createSingleModelSaver() {
        // AutoIncrementModelSaver inserts without the key and then calls updateAutoIncrement,
        // which keeps the in-memory model in step with its row.
        return new AutoIncrementModelSaver<Circular_New_Table>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Circular_New_Table model) {
        // Keys are the backticked column names. Strings that are null are put as null and end up
        // as SQL NULL, while the number columns always get a value, 0 if never set.
        values.put("`circularId`", model.getCircularId());
        values.put("`title`", model.getTitle() != null ? model.getTitle() : null);
        values.put("`remark`", model.getRemark() != null ? model.getRemark() : null);
        values.put("`startDate`", model.getStartDate() != null ? model.getStartDate() : null);
        values.put("`createdUserName`", model.getCreatedUserName() != null ? model.getCreatedUserName() : null);
        values.put("`assigneeId`", model.getAssigneeId());
        values.put("`assignee`", model.getAssignee() != null ? model.getAssignee() : null);
        values.put("`circularTypeTitle`", model.getCircularTypeTitle() != null ? model.getCircularTypeTitle() : null);
        values.put("`heighlightColor`", model.getHeighlightColor() != null ? model.getHeighlightColor() : null);
        values.put("`circularTypeId`", model.getCircularTypeId());
        values.put("`UserId`", model.getUserId() != null ? model.getUserId() : null);
        values.put("`isRead`", model.getIsRead());
        values.put("`attachmentCount`", model.getAttachmentCount());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Circular_New_Table model) {
        // Adds IdVal ahead of the 13 insert columns, so the values cover all 14 columns, including
        // the key.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Circular_New_Table model, int start) {
        // Slots are offset by start. With start 0 from the insert statement, circularId goes to
        // slot 1 and attachmentCount to 13. With start 1 from bindToStatement they move to slots 2
        // and 14.
        statement.bindLong(1 + start, model.getCircularId());
        statement.bindStringOrNull(2 + start, model.getTitle() != null ? model.getTitle() : null);
        statement.bindStringOrNull(3 + start, model.getRemark() != null ? model.getRemark() : null);
        statement.bindStringOrNull(4 + start, model.getStartDate() != null ? model.getStartDate() : null);
        statement.bindStringOrNull(5 + start, model.getCreatedUserName() != null ? model.getCreatedUserName() : null);
        statement.bindLong(6 + start, model.getAssigneeId());
        statement.bindStringOrNull(7 + start, model.getAssignee() != null ? model.getAssignee() : null);
        statement.bindStringOrNull(8 + start, model.getCircularTypeTitle() != null ? model.getCircularTypeTitle() : null);
        statement.bindStringOrNull(9 + start, model.getHeighlightColor() != null ? model.getHeighlightColor() : null);
        statement.bindLong(10 + start, model.getCircularTypeId());
        statement.bindStringOrNull(11 + start, model.getUserId() != null ? model.getUserId() : null);
        statement.bindLong(12 + start, model.getIsRead());
        statement.bindLong(13 + start, model.getAttachmentCount());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Circular_New_Table model) {
        // Fills slot 1 of the compiled statement with IdVal before the shifted insert values take
        // slots 2 to 14.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Circular_New_Table model) {
        // Slot 1 sets IdVal to its current value, so the row keeps its key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getCircularId());
        statement.bindStringOrNull(3, model.getTitle() != null ? model.getTitle() : null);
        statement.bindStringOrNull(4, model.getRemark() != null ? model.getRemark() : null);
        statement.bindStringOrNull(5, model.getStartDate() != null ? model.getStartDate() : null);
        statement.bindStringOrNull(6, model.getCreatedUserName() != null ? model.getCreatedUserName() : null);
        statement.bindLong(7, model.getAssigneeId());
        statement.bindStringOrNull(8, model.getAssignee() != null ? model.getAssignee() : null);
        statement.bindStringOrNull(9, model.getCircularTypeTitle() != null ? model.getCircularTypeTitle() : null);
        statement.bindStringOrNull(10, model.getHeighlightColor() != null ? model.getHeighlightColor() : null);
        statement.bindLong(11, model.getCircularTypeId());
        statement.bindStringOrNull(12, model.getUserId() != null ? model.getUserId() : null);
        statement.bindLong(13, model.getIsRead());
        statement.bindLong(14, model.getAttachmentCount());
        // Slot 15 is the WHERE IdVal, so the update changes only the row whose key matches the
        // model. A model with IdVal 0 matches no row that SQLite assigned.
        statement.bindLong(15, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Circular_New_Table model) {
        // Deletes only the row whose IdVal matches. Other rows with the same circularId stay.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Circular_New_Table model) {
        // Reads each column by name. The OrDefault getters give 0 or null when a column is missing
        // or NULL, so a partial cursor leaves those fields at their defaults instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setCircularId(cursor.getLongOrDefault("circularId"));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setRemark(cursor.getStringOrDefault("remark"));
        model.setStartDate(cursor.getStringOrDefault("startDate"));
        model.setCreatedUserName(cursor.getStringOrDefault("createdUserName"));
        model.setAssigneeId(cursor.getLongOrDefault("assigneeId"));
        model.setAssignee(cursor.getStringOrDefault("assignee"));
        model.setCircularTypeTitle(cursor.getStringOrDefault("circularTypeTitle"));
        model.setHeighlightColor(cursor.getStringOrDefault("heighlightColor"));
        model.setCircularTypeId(cursor.getLongOrDefault("circularTypeId"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setIsRead(cursor.getIntOrDefault("isRead"));
        model.setAttachmentCount(cursor.getIntOrDefault("attachmentCount"));
    }

    @Override
    public final boolean exists(Circular_New_Table model, DatabaseWrapper databaseWrapper) {
        // A model with IdVal 0 or below returns false at once without a query. Otherwise a count
        // query by IdVal decides whether the row is present.
        return model.getIdVal() > 0
                && SQLite.selectCountOf()
                .from(Circular_New_Table.class).where(getPrimaryConditionClause(model))
                .hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Circular_New_Table model) {
        // Matches on IdVal alone, which is the table's only key. exists() uses it to find the row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }
}
