/*
 * Maps AlertPopupTable objects to and from the SQLite table AlertPopupTable, which has the
 * auto-increment key IdVal and the text columns UserId, AlertText and flagRmider. Inserts omit
 * IdVal so SQLite generates it, and updateAutoIncrement writes the new key back onto the model.
 * Updates, deletes and exists find rows by IdVal alone. Each bind method fills placeholders by
 * position, so its order must match its SQL string; a new column must be added to the Property
 * fields, ALL_COLUMN_PROPERTIES, getProperty, every bind method, loadFromCursor and all five SQL
 * strings.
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
 * DBFlow adapter for AlertPopupTable. The key is the auto-increment column IdVal.
 */
public final class AlertPopupTable_Table extends ModelAdapter<AlertPopupTable> {
  public static final Property<Integer> IdVal = new Property<>(AlertPopupTable.class, "IdVal");

  public static final Property<String> UserId = new Property<>(AlertPopupTable.class, "UserId");

  public static final Property<String> AlertText = new Property<>(AlertPopupTable.class, "AlertText");

  public static final Property<String> flagRmider = new Property<>(AlertPopupTable.class, "flagRmider");

  /**
   * The order follows the table definition; getAllColumnProperties returns this same array, so
   * callers must leave it unchanged.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,AlertText,flagRmider};

  public AlertPopupTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AlertPopupTable> getModelClass() {
    return AlertPopupTable.class;
  }

  @Override
  public final AlertPopupTable newInstance() {
    return new AlertPopupTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets a bare name such as AlertText and a quoted `AlertText` reach the same
    // case; any other name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`AlertText`": {
        return AlertText;
      }
      case "`flagRmider`": {
        return flagRmider;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AlertPopupTable model, Number id) {
    // The id passed in is the key SQLite assigned to the inserted row; intValue keeps its low 32
    // bits.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AlertPopupTable model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<AlertPopupTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AlertPopupTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AlertPopupTable model) {
    // IdVal is skipped so SQLite can choose the key when inserting through ContentValues.
    values.put("`UserId`", model.getUserId());
    values.put("`AlertText`", model.getAlertText());
    values.put("`flagRmider`", model.getFlagRmider());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AlertPopupTable model) {
    // Adds the current IdVal, which is 0 for a model that has never been saved.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AlertPopupTable model,
      int start) {
    // Offsetting by start serves both inserts: with 0 these fill getInsertStatementQuery, and with
    // 1, from bindToStatement, UserId, AlertText and flagRmider go to 2, 3 and 4.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getAlertText());
    statement.bindStringOrNull(3 + start, model.getFlagRmider());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AlertPopupTable model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AlertPopupTable model) {
    // IdVal is bound at 1 in the SET list and again at 5 in the WHERE clause, so the row keeps its
    // key while the text columns fill 2 to 4.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getAlertText());
    statement.bindStringOrNull(4, model.getFlagRmider());
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AlertPopupTable model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AlertPopupTable model) {
    // Columns are read by name; a missing or null one gives 0 for IdVal and null for the strings.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setAlertText(cursor.getStringOrDefault("AlertText"));
    model.setFlagRmider(cursor.getStringOrDefault("flagRmider"));
  }

  @Override
  public final boolean exists(AlertPopupTable model, DatabaseWrapper wrapper) {
    // For IdVal 0 or below, as on an unsaved model, this returns false without touching the
    // database; otherwise a count on the key decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AlertPopupTable.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AlertPopupTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single equality on the only key column, for example IdVal = 3.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from ever reusing a deleted row's key.
    return "CREATE TABLE IF NOT EXISTS `AlertPopupTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `AlertText` TEXT, `flagRmider` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`AlertPopupTable`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order must stay in step with bindToUpdateStatement.
    return "UPDATE `AlertPopupTable` SET `IdVal`=?,`UserId`=?,`AlertText`=?,`flagRmider`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out IdVal so SQLite generates the key.
    return "INSERT INTO `AlertPopupTable`(`UserId`,`AlertText`,`flagRmider`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AlertPopupTable`(`IdVal`,`UserId`,`AlertText`,`flagRmider`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AlertPopupTable` WHERE `IdVal`=?";
  }
}
