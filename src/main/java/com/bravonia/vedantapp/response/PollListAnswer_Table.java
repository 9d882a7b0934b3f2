/*
 * Maps PollListAnswer objects to the two-column SQLite table PollListAnswer for DBFlow: the
 * auto-increment key IdVal and a TEXT UserId. Inserts, updates, deletes and existence checks all
 * locate a row by IdVal. An unsaved model, with IdVal 0, is inserted through
 * getInsertStatementQuery so SQLite assigns the key, and updateAutoIncrement writes that key back.
 * Each bind method must keep the column order of its matching query string.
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
 * DBFlow adapter for PollListAnswer. The key is the auto-increment column IdVal.
 */
public final class PollListAnswer_Table extends ModelAdapter<PollListAnswer> {
  public static final Property<Integer> IdVal = new Property<>(PollListAnswer.class, "IdVal");

  public static final Property<String> UserId = new Property<>(PollListAnswer.class, "UserId");

  /**
   * The order matches getCreationQuery: IdVal first, then UserId.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId};

  public PollListAnswer_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PollListAnswer> getModelClass() {
    return PollListAnswer.class;
  }

  @Override
  public final PollListAnswer newInstance() {
    return new PollListAnswer();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when missing, so UserId and a backtick-quoted UserId both match. Any
    // other name, including a differently cased one, throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(PollListAnswer model, Number id) {
    // Stores the row id SQLite assigned on insert, narrowed to int.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(PollListAnswer model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<PollListAnswer> createSingleModelSaver() {
    return new AutoIncrementModelSaver<PollListAnswer>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PollListAnswer model) {
    // IdVal is left out so an insert made from these values gets a new key.
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, PollListAnswer model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PollListAnswer model,
      int start) {
    // With start 0, UserId fills the single placeholder of getInsertStatementQuery; with start 1,
    // it fills the second placeholder of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PollListAnswer model) {
    // IdVal takes placeholder 1 so the compiled insert keeps the model's key.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PollListAnswer model) {
    // There are three placeholders: IdVal and UserId for SET, then IdVal again for WHERE, so the
    // key is rewritten with its own value.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindLong(3, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PollListAnswer model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PollListAnswer model) {
    // A null or absent IdVal reads as 0, which exists then treats as an unsaved model.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(PollListAnswer model, DatabaseWrapper wrapper) {
    // Returns false without a query when IdVal is 0 or less; otherwise a count of rows with that
    // key decides the result.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(PollListAnswer.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PollListAnswer model) {
    OperatorGroup clause = OperatorGroup.clause();
    // For example, IdVal 3 gives the condition IdVal = 3.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps a second run from failing when the table already exists.
    return "CREATE TABLE IF NOT EXISTS `PollListAnswer`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`PollListAnswer`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PollListAnswer` SET `IdVal`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PollListAnswer`(`UserId`) VALUES (?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PollListAnswer`(`IdVal`,`UserId`) VALUES (?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PollListAnswer` WHERE `IdVal`=?";
  }
}
