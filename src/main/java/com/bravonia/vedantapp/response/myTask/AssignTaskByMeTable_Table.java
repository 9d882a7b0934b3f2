/*
 * Maps AssignTaskByMeTable objects to and from rows of a SQLite table through DBFlow's
 * ModelAdapter contract. Static Property constants name each column for query building. Writes use
 * two INSERT shapes: one leaves out IdVal so SQLite assigns it, and the other, like UPDATE and
 * DELETE, carries IdVal. Each bind method fills its statement's placeholders in the same column
 * order as that statement's SQL. Reads go through loadFromCursor, and exists and
 * getPrimaryConditionClause find a row by IdVal alone.
 */
package com.bravonia.vedantapp.response.myTask;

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

/**
 * DBFlow adapter for AssignTaskByMeTable. The key is the auto-increment column IdVal.
 */
public final class AssignTaskByMeTable_Table extends ModelAdapter<AssignTaskByMeTable> {
  /**
   * Typed handle for the key column; Integer matches the int field it is read from and written to.
   */
  public static final Property<Integer> IdVal = new Property<>(AssignTaskByMeTable.class, "IdVal");

  /**
   * Each remaining constant pairs a column name with its field's type, Long for long fields and
   * String for text, for use in typed where clauses.
   */
  public static final Property<Long> assignTaskId = new Property<>(AssignTaskByMeTable.class, "assignTaskId");

  public static final Property<String> assignedToCode = new Property<>(AssignTaskByMeTable.class, "assignedToCode");

  public static final Property<String> assignedToName = new Property<>(AssignTaskByMeTable.class, "assignedToName");

  public static final Property<Long> assignedToSourceId = new Property<>(AssignTaskByMeTable.class, "assignedToSourceId");

  public static final Property<String> assignedToSourceTypeId = new Property<>(AssignTaskByMeTable.class, "assignedToSourceTypeId");

  public static final Property<String> closed = new Property<>(AssignTaskByMeTable.class, "closed");

  public static final Property<String> completed = new Property<>(AssignTaskByMeTable.class, "completed");

  public static final Property<String> deleted = new Property<>(AssignTaskByMeTable.class, "deleted");

  public static final Property<String> dueDate = new Property<>(AssignTaskByMeTable.class, "dueDate");

  public static final Property<Long> orgId = new Property<>(AssignTaskByMeTable.class, "orgId");

  public static final Property<String> remark = new Property<>(AssignTaskByMeTable.class, "remark");

  public static final Property<String> startDate = new Property<>(AssignTaskByMeTable.class, "startDate");

  public static final Property<Long> orgGroupId = new Property<>(AssignTaskByMeTable.class, "orgGroupId");

  public static final Property<Long> userId = new Property<>(AssignTaskByMeTable.class, "userId");

  /**
   * Lists the same fifteen columns in the order of the CREATE TABLE statement;
   * getAllColumnProperties returns this array as it is.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,assignTaskId,assignedToCode,assignedToName,assignedToSourceId,assignedToSourceTypeId,closed,completed,deleted,dueDate,orgId,remark,startDate,orgGroupId,userId};

  /**
   * Hands the database definition to ModelAdapter; this class keeps no state of its own beyond the
   * static column constants.
   */
  public AssignTaskByMeTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AssignTaskByMeTable> getModelClass() {
    return AssignTaskByMeTable.class;
  }

  @Override
  public final AssignTaskByMeTable newInstance() {
    return new AssignTaskByMeTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are quoted before matching, so "dueDate" and "`dueDate`" reach the same case, because
    // every case spells its name with backticks.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`assignTaskId`": {
        return assignTaskId;
      }
      case "`assignedToCode`": {
        return assignedToCode;
      }
      case "`assignedToName`": {
        return assignedToName;
      }
      case "`assignedToSourceId`": {
        return assignedToSourceId;
      }
      case "`assignedToSourceTypeId`": {
        return assignedToSourceTypeId;
      }
      case "`closed`": {
        return closed;
      }
      case "`completed`": {
        return completed;
      }
      case "`deleted`": {
        return deleted;
      }
      case "`dueDate`": {
        return dueDate;
      }
      case "`orgId`": {
        return orgId;
      }
      case "`remark`": {
        return remark;
      }
      case "`startDate`": {
        return startDate;
      }
      case "`orgGroupId`": {
        return orgGroupId;
      }
      case "`userId`": {
        return userId;
      }
      // Any other name ends here with an IllegalArgumentException rather than a null, including a
      // name that differs only in letter case.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AssignTaskByMeTable model, Number id) {
    // Receives the row id SQLite generated on insert and narrows it with intValue to fit the int
    // field; this is how a saved model learns its key.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AssignTaskByMeTable model) {
    // Returns 0 for a model that was never inserted, which exists treats as not stored.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<AssignTaskByMeTable> createSingleModelSaver() {
    // Returns DBFlow's saver for auto-increment keys, which passes the new row id back through
    // updateAutoIncrement after an insert.
    return new AutoIncrementModelSaver<AssignTaskByMeTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AssignTaskByMeTable model) {
    // IdVal is left out so that SQLite picks the key on insert. Long fields always put a number, 0
    // when unset, while text fields may put null.
    values.put("`assignTaskId`", model.getAssignTaskId());
    values.put("`assignedToCode`", model.getAssignedToCode());
    values.put("`assignedToName`", model.getAssignedToName());
    values.put("`assignedToSourceId`", model.getAssignedToSourceId());
    values.put("`assignedToSourceTypeId`", model.getAssignedToSourceTypeId());
    values.put("`closed`", model.getClosed());
    values.put("`completed`", model.getCompleted());
    values.put("`deleted`", model.getDeleted());
    values.put("`dueDate`", model.getDueDate());
    values.put("`orgId`", model.getOrgId());
    values.put("`remark`", model.getRemark());
    values.put("`startDate`", model.getStartDate());
    values.put("`orgGroupId`", model.getOrgGroupId());
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AssignTaskByMeTable model) {
    // Puts the key first and then reuses the insert values, giving fifteen entries: the key plus
    // the fourteen other columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AssignTaskByMeTable model,
      int start) {
    // The offsets follow getInsertStatementQuery's column order. With start 0 the fourteen values
    // fill placeholders 1 to 14; with start 1, as bindToStatement passes, they fill 2 to 15 after
    // the key.
    statement.bindLong(1 + start, model.getAssignTaskId());
    statement.bindStringOrNull(2 + start, model.getAssignedToCode());
    statement.bindStringOrNull(3 + start, model.getAssignedToName());
    statement.bindLong(4 + start, model.getAssignedToSourceId());
    statement.bindStringOrNull(5 + start, model.getAssignedToSourceTypeId());
    statement.bindStringOrNull(6 + start, model.getClosed());
    statement.bindStringOrNull(7 + start, model.getCompleted());
    statement.bindStringOrNull(8 + start, model.getDeleted());
    statement.bindStringOrNull(9 + start, model.getDueDate());
    statement.bindLong(10 + start, model.getOrgId());
    statement.bindStringOrNull(11 + start, model.getRemark());
    statement.bindStringOrNull(12 + start, model.getStartDate());
    statement.bindLong(13 + start, model.getOrgGroupId());
    statement.bindLong(14 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignTaskByMeTable model) {
    // Binds the key to the first placeholder of getCompiledStatementQuery, then shifts the rest by
    // one, so assignTaskId lands at 2 and userId at 15.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AssignTaskByMeTable model) {
    // Placeholder 1 is the SET value of IdVal, 2 to 15 are the other columns in table order, and
    // 16 is the WHERE key. Both key slots get the same value, so the key itself is rewritten
    // unchanged.
    statement.bindLong(1, model.IdVal);
    statement.bindLong(2, model.getAssignTaskId());
    statement.bindStringOrNull(3, model.getAssignedToCode());
    statement.bindStringOrNull(4, model.getAssignedToName());
    statement.bindLong(5, model.getAssignedToSourceId());
    statement.bindStringOrNull(6, model.getAssignedToSourceTypeId());
    statement.bindStringOrNull(7, model.getClosed());
    statement.bindStringOrNull(8, model.getCompleted());
    statement.bindStringOrNull(9, model.getDeleted());
    statement.bindStringOrNull(10, model.getDueDate());
    statement.bindLong(11, model.getOrgId());
    statement.bindStringOrNull(12, model.getRemark());
    statement.bindStringOrNull(13, model.getStartDate());
    statement.bindLong(14, model.getOrgGroupId());
    statement.bindLong(15, model.getUserId());
    // An unbound placeholder is NULL in SQLite and IdVal=NULL matches no row, so this bind is what
    // points the update at the model's row.
    statement.bindLong(16, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AssignTaskByMeTable model) {
    // Fills the single placeholder of the delete query. An unsaved model with IdVal 0 matches no
    // generated key, because SQLite assigns positive keys.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignTaskByMeTable model) {
    // Columns are looked up by name, so their order in the cursor does not matter. For a missing
    // or NULL column, the OrDefault getters leave 0 in number fields and null in text fields.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setAssignTaskId(cursor.getLongOrDefault("assignTaskId"));
    model.setAssignedToCode(cursor.getStringOrDefault("assignedToCode"));
    model.setAssignedToName(cursor.getStringOrDefault("assignedToName"));
    model.setAssignedToSourceId(cursor.getLongOrDefault("assignedToSourceId"));
    model.setAssignedToSourceTypeId(cursor.getStringOrDefault("assignedToSourceTypeId"));
    model.setClosed(cursor.getStringOrDefault("closed"));
    model.setCompleted(cursor.getStringOrDefault("completed"));
    model.setDeleted(cursor.getStringOrDefault("deleted"));
    model.setDueDate(cursor.getStringOrDefault("dueDate"));
    model.setOrgId(cursor.getLongOrDefault("orgId"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setStartDate(cursor.getStringOrDefault("startDate"));
    model.setOrgGroupId(cursor.getLongOrDefault("orgGroupId"));
    model.setUserId(cursor.getLongOrDefault("userId"));
  }

  @Override
  public final boolean exists(AssignTaskByMeTable model, DatabaseWrapper wrapper) {
    // A key of 0 or less short-circuits, so an unsaved model is reported as absent without a
    // query. Otherwise it counts rows matching the key clause and returns true if any are found.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AssignTaskByMeTable.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignTaskByMeTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only IdVal is compared, so two rows with the same assignTaskId can sit side by side.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows untouched on repeat runs. AUTOINCREMENT
    // stops SQLite reusing the keys of deleted rows. There are no NOT NULL or UNIQUE constraints.
    return "CREATE TABLE IF NOT EXISTS `AssignTaskByMeTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `assignTaskId` INTEGER, `assignedToCode` TEXT, `assignedToName` TEXT, `assignedToSourceId` INTEGER, `assignedToSourceTypeId` TEXT, `closed` TEXT, `completed` TEXT, `deleted` TEXT, `dueDate` TEXT, `orgId` INTEGER, `remark` TEXT, `startDate` TEXT, `orgGroupId` INTEGER, `userId` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`AssignTaskByMeTable`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sixteen placeholders, fifteen in SET and one in WHERE, are bound by bindToUpdateStatement in
    // exactly this order; reordering the columns here means reordering those binds too.
    return "UPDATE `AssignTaskByMeTable` SET `IdVal`=?,`assignTaskId`=?,`assignedToCode`=?,`assignedToName`=?,`assignedToSourceId`=?,`assignedToSourceTypeId`=?,`closed`=?,`completed`=?,`deleted`=?,`dueDate`=?,`orgId`=?,`remark`=?,`startDate`=?,`orgGroupId`=?,`userId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AssignTaskByMeTable`(`assignTaskId`,`assignedToCode`,`assignedToName`,`assignedToSourceId`,`assignedToSourceTypeId`,`closed`,`completed`,`deleted`,`dueDate`,`orgId`,`remark`,`startDate`,`orgGroupId`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // IdVal comes first among fifteen placeholders, pairing with bindToStatement. Inserting a key
    // that already exists through this statement breaks the primary key constraint.
    return "INSERT INTO `AssignTaskByMeTable`(`IdVal`,`assignTaskId`,`assignedToCode`,`assignedToName`,`assignedToSourceId`,`assignedToSourceTypeId`,`closed`,`completed`,`deleted`,`dueDate`,`orgId`,`remark`,`startDate`,`orgGroupId`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes at most one row, because IdVal is the primary key.
    return "DELETE FROM `AssignTaskByMeTable` WHERE `IdVal`=?";
  }
}
