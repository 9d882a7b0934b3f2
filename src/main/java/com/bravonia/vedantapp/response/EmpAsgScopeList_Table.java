/*
 * Maps EmpAsgScopeList rows to SQLite through DBFlow, with EmployeeId as the one data column and
 * IdVal as a key SQLite generates. getInsertStatementQuery leaves IdVal out and is filled by
 * bindToInsertStatement, while getCompiledStatementQuery includes it and is filled by
 * bindToStatement. After a generated insert, updateAutoIncrement copies the new id into the model.
 * The adapter reads and writes the model's package-private IdVal field directly, so both classes
 * have to share a package.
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

/**
 * DBFlow adapter for EmpAsgScopeList. The key is the auto-increment column IdVal.
 */
public final class EmpAsgScopeList_Table extends ModelAdapter<EmpAsgScopeList> {
  /**
   * Integer key column; a model holding 0 here counts as unsaved in exists.
   */
  public static final Property<Integer> IdVal = new Property<>(EmpAsgScopeList.class, "IdVal");

  public static final Property<String> EmployeeId = new Property<>(EmpAsgScopeList.class, "EmployeeId");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,EmployeeId};

  public EmpAsgScopeList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpAsgScopeList> getModelClass() {
    return EmpAsgScopeList.class;
  }

  @Override
  public final EmpAsgScopeList newInstance() {
    return new EmpAsgScopeList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets EmployeeId and `EmployeeId` both reach the same case label.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`EmployeeId`": {
        return EmployeeId;
      }
      default: {
        // A name that is not IdVal or EmployeeId throws rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmpAsgScopeList model, Number id) {
    // Narrows the generated row id to int with intValue and stores it straight into the field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(EmpAsgScopeList model) {
    // Autoboxes the int field, which is 0 by default until an insert or load sets it.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<EmpAsgScopeList> createSingleModelSaver() {
    // Each call returns a new saver for auto-increment keys, which relies on the three methods
    // above.
    return new AutoIncrementModelSaver<EmpAsgScopeList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpAsgScopeList model) {
    // Only EmployeeId is put, so SQLite can assign IdVal on insert.
    values.put("`EmployeeId`", model.getEmployeeId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpAsgScopeList model) {
    // Adds IdVal ahead of the insert values to give the full row.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpAsgScopeList model,
      int start) {
    // With start 0, EmployeeId fills the single placeholder of getInsertStatementQuery; with start
    // 1, it fills the second placeholder of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getEmployeeId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpAsgScopeList model) {
    // IdVal at 1, then EmployeeId at 2 through start 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmpAsgScopeList model) {
    // IdVal at 1, EmployeeId at 2 and IdVal again at 3 for WHERE, so the key is rewritten
    // unchanged.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getEmployeeId());
    statement.bindLong(3, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpAsgScopeList model) {
    // Only the key is bound for the delete.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpAsgScopeList model) {
    // A missing or NULL IdVal reads as 0 and a missing or NULL EmployeeId as null.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
  }

  @Override
  public final boolean exists(EmpAsgScopeList model, DatabaseWrapper wrapper) {
    // With IdVal 0 or below, this returns false and skips the query; otherwise one count by key
    // decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(EmpAsgScopeList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpAsgScopeList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite generate IdVal without reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `EmpAsgScopeList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `EmployeeId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`EmpAsgScopeList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Three placeholders, bound by bindToUpdateStatement.
    return "UPDATE `EmpAsgScopeList` SET `IdVal`=?,`EmployeeId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves IdVal out, so SQLite assigns the key.
    return "INSERT INTO `EmpAsgScopeList`(`EmployeeId`) VALUES (?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal; bindToStatement fills both placeholders.
    return "INSERT INTO `EmpAsgScopeList`(`IdVal`,`EmployeeId`) VALUES (?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // bindToDeleteStatement fills the placeholder with IdVal.
    return "DELETE FROM `EmpAsgScopeList` WHERE `IdVal`=?";
  }
}
