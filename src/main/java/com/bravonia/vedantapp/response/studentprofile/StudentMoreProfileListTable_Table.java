/*
 * Maps StudentMoreProfileListTable objects to SQLite rows keyed by the auto-increment column
 * idVal. It builds column handles and SQL strings, binds model values into statements and
 * ContentValues, loads models from a cursor and checks existence. An insert omits idVal so SQLite
 * assigns it, and the saver stores the new key back through updateAutoIncrement. Bind positions
 * must follow the placeholder order of the SQL strings.
 */
package com.bravonia.vedantapp.response.studentprofile;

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
 * DBFlow adapter for StudentMoreProfileListTable. The key is the auto-increment column idVal.
 */
public final class StudentMoreProfileListTable_Table extends ModelAdapter<StudentMoreProfileListTable> {
  /**
   * Column handle used in the primary clause as idVal.eq(model.idVal).
   */
  public static final Property<Integer> idVal = new Property<>(StudentMoreProfileListTable.class, "idVal");

  public static final Property<String> displayTitle = new Property<>(StudentMoreProfileListTable.class, "displayTitle");

  public static final Property<String> userId = new Property<>(StudentMoreProfileListTable.class, "userId");

  /**
   * Same order as the columns in the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,displayTitle,userId};

  public StudentMoreProfileListTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentMoreProfileListTable> getModelClass() {
    return StudentMoreProfileListTable.class;
  }

  @Override
  public final StudentMoreProfileListTable newInstance() {
    return new StudentMoreProfileListTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks to an unquoted name so "userId" and "`userId`" both match.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`displayTitle`": {
        return displayTitle;
      }
      case "`userId`": {
        return userId;
      }
      default: {
        // Thrown for any name other than the three columns.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(StudentMoreProfileListTable model, Number id) {
    // Stores the SQLite-assigned key on the model, narrowed to int.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(StudentMoreProfileListTable model) {
    // 0 until the row is saved.
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final ModelSaver<StudentMoreProfileListTable> createSingleModelSaver() {
    // Saver that writes the inserted row id back through updateAutoIncrement.
    return new AutoIncrementModelSaver<StudentMoreProfileListTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StudentMoreProfileListTable model) {
    // idVal is left out so SQLite chooses the key on insert.
    values.put("`displayTitle`", model.getDisplayTitle());
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, StudentMoreProfileListTable model) {
    // The full set of values puts idVal ahead of the two insert values.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StudentMoreProfileListTable model,
      int start) {
    // Offset by start. With start 0, displayTitle binds at 1 and userId at 2, matching
    // getInsertStatementQuery. With start 1 they bind at 2 and 3.
    statement.bindStringOrNull(1 + start, model.getDisplayTitle());
    statement.bindStringOrNull(2 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StudentMoreProfileListTable model) {
    // idVal fills position 1, ahead of the shifted insert binding, matching the three placeholders
    // of getCompiledStatementQuery.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StudentMoreProfileListTable model) {
    // Positions 1 to 3 fill the SET list, with the key rewritten to its own value.
    statement.bindLong(1, model.idVal);
    statement.bindStringOrNull(2, model.getDisplayTitle());
    statement.bindStringOrNull(3, model.getUserId());
    // Position 4 is the WHERE key.
    statement.bindLong(4, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StudentMoreProfileListTable model) {
    // The delete query's single placeholder.
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileListTable model) {
    // Missing or NULL columns give 0 for the int and null for the strings.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setDisplayTitle(cursor.getStringOrDefault("displayTitle"));
    model.setUserId(cursor.getStringOrDefault("userId"));
  }

  @Override
  public final boolean exists(StudentMoreProfileListTable model, DatabaseWrapper wrapper) {
    // A key of 0 or less short-circuits to false; otherwise it counts rows with a matching idVal.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(StudentMoreProfileListTable.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileListTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets creation run again safely, and AUTOINCREMENT stops SQLite reusing keys of
    // deleted rows.
    return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileListTable`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `displayTitle` TEXT, `userId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`StudentMoreProfileListTable`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Four placeholders: three SET values, then the WHERE key.
    return "UPDATE `StudentMoreProfileListTable` SET `idVal`=?,`displayTitle`=?,`userId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Two placeholders; the key is left to SQLite.
    return "INSERT INTO `StudentMoreProfileListTable`(`displayTitle`,`userId`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Three placeholders, including a key that is already known.
    return "INSERT INTO `StudentMoreProfileListTable`(`idVal`,`displayTitle`,`userId`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Bound by bindToDeleteStatement with the model's idVal.
    return "DELETE FROM `StudentMoreProfileListTable` WHERE `idVal`=?";
  }
}
