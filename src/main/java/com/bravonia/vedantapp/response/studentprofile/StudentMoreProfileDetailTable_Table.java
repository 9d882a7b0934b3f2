/*
 * Maps StudentMoreProfileDetailTable objects to SQLite rows. It covers column lookup, binding to
 * insert, update and delete statements, filling ContentValues, loading from a cursor and checking
 * whether a row exists. An insert leaves out id so SQLite assigns it, and the saver writes the new
 * key back through updateAutoIncrement. Every bind position must match the placeholder order in
 * the SQL strings below.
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
 * DBFlow adapter for StudentMoreProfileDetailTable. The key is the auto-increment column id.
 */
public final class StudentMoreProfileDetailTable_Table extends ModelAdapter<StudentMoreProfileDetailTable> {
  /**
   * Typed column handles used to build queries, as in id.eq(model.id) in the primary clause.
   */
  public static final Property<Integer> id = new Property<>(StudentMoreProfileDetailTable.class, "id");

  public static final Property<Integer> idVal = new Property<>(StudentMoreProfileDetailTable.class, "idVal");

  public static final Property<String> displayTitle = new Property<>(StudentMoreProfileDetailTable.class, "displayTitle");

  public static final Property<String> displayValue = new Property<>(StudentMoreProfileDetailTable.class, "displayValue");

  public static final Property<String> displayTitleId = new Property<>(StudentMoreProfileDetailTable.class, "displayTitleId");

  public static final Property<String> userId = new Property<>(StudentMoreProfileDetailTable.class, "userId");

  /**
   * Lists columns in the same order as the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,idVal,displayTitle,displayValue,displayTitleId,userId};

  public StudentMoreProfileDetailTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentMoreProfileDetailTable> getModelClass() {
    return StudentMoreProfileDetailTable.class;
  }

  @Override
  public final StudentMoreProfileDetailTable newInstance() {
    return new StudentMoreProfileDetailTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps an unquoted name in backticks so that both "displayTitle" and "`displayTitle`" reach
    // the same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`idVal`": {
        return idVal;
      }
      case "`displayTitle`": {
        return displayTitle;
      }
      case "`displayValue`": {
        return displayValue;
      }
      case "`displayTitleId`": {
        return displayTitleId;
      }
      case "`userId`": {
        return userId;
      }
      default: {
        // Any name that is not one of the six columns ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(StudentMoreProfileDetailTable model, Number id) {
    // Narrows the inserted row id to int before storing it on the model.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(StudentMoreProfileDetailTable model) {
    // Returns 0 for an unsaved model; exists relies on this.
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<StudentMoreProfileDetailTable> createSingleModelSaver() {
    // Auto-increment saver: after an insert it writes the new row id back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<StudentMoreProfileDetailTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StudentMoreProfileDetailTable model) {
    // Keys are backtick-quoted to match the column names. id is left out so the insert lets SQLite
    // pick the key.
    values.put("`idVal`", model.getIdVal());
    values.put("`displayTitle`", model.getDisplayTitle());
    values.put("`displayValue`", model.getDisplayValue());
    values.put("`displayTitleId`", model.getDisplayTitleId());
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, StudentMoreProfileDetailTable model) {
    // The full set of values adds id in front of the insert values.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model,
      int start) {
    // Positions shift by start. With start 0, idVal binds at 1 through userId at 5, matching the
    // five placeholders of getInsertStatementQuery. With start 1, from bindToStatement, they move
    // to 2 through 6.
    statement.bindLong(1 + start, model.getIdVal());
    // A null string binds as SQL NULL instead of failing.
    statement.bindStringOrNull(2 + start, model.getDisplayTitle());
    statement.bindStringOrNull(3 + start, model.getDisplayValue());
    statement.bindStringOrNull(4 + start, model.getDisplayTitleId());
    statement.bindStringOrNull(5 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
    // id takes position 1, then the insert binding fills positions 2 to 6, matching the six
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
    // Positions 1 to 6 fill the SET list, with id first, so the key is rewritten with its own
    // value.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.getIdVal());
    statement.bindStringOrNull(3, model.getDisplayTitle());
    statement.bindStringOrNull(4, model.getDisplayValue());
    statement.bindStringOrNull(5, model.getDisplayTitleId());
    statement.bindStringOrNull(6, model.getUserId());
    // Position 7 is the WHERE key, so the row is matched by its current id.
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
    // Fills the single WHERE placeholder of the delete query.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileDetailTable model) {
    // A missing or NULL column yields the default: 0 for ints and null for strings.
    model.id = cursor.getIntOrDefault("id");
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setDisplayTitle(cursor.getStringOrDefault("displayTitle"));
    model.setDisplayValue(cursor.getStringOrDefault("displayValue"));
    model.setDisplayTitleId(cursor.getStringOrDefault("displayTitleId"));
    model.setUserId(cursor.getStringOrDefault("userId"));
  }

  @Override
  public final boolean exists(StudentMoreProfileDetailTable model, DatabaseWrapper wrapper) {
    // An id of 0 or less means never saved and returns false without a query; otherwise it counts
    // rows whose id matches.
    return model.id > 0 && SQLite.selectCountOf()
    .from(StudentMoreProfileDetailTable.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileDetailTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on the key column alone.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless. SQLite AUTOINCREMENT does not reuse ids of
    // deleted rows.
    return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileDetailTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idVal` INTEGER, `displayTitle` TEXT, `displayValue` TEXT, `displayTitleId` TEXT, `userId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`StudentMoreProfileDetailTable`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: six SET values, then the WHERE id.
    return "UPDATE `StudentMoreProfileDetailTable` SET `id`=?,`idVal`=?,`displayTitle`=?,`displayValue`=?,`displayTitleId`=?,`userId`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five placeholders; id is omitted so SQLite assigns it.
    return "INSERT INTO `StudentMoreProfileDetailTable`(`idVal`,`displayTitle`,`displayValue`,`displayTitleId`,`userId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders including id, for rows whose key is already known.
    return "INSERT INTO `StudentMoreProfileDetailTable`(`id`,`idVal`,`displayTitle`,`displayValue`,`displayTitleId`,`userId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, bound by bindToDeleteStatement.
    return "DELETE FROM `StudentMoreProfileDetailTable` WHERE `id`=?";
  }
}
