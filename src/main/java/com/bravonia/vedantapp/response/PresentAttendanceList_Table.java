/*
 * Maps PresentAttendanceList objects to and from the SQLite table PresentAttendanceList for
 * DBFlow, with three columns: the IdVal key plus Id and Title text. Each write pairs a SQL string
 * with a binder whose placeholder order must match it, reads fill a model through loadFromCursor,
 * and IdVal drives the existence check and every WHERE clause.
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
 * DBFlow adapter for PresentAttendanceList. The key is the auto-increment column IdVal.
 */
public final class PresentAttendanceList_Table extends ModelAdapter<PresentAttendanceList> {
  /**
   * Key column that SQLite assigns on insert; it is separate from the Id text column, which comes
   * from the model's own data.
   */
  public static final Property<Integer> IdVal = new Property<>(PresentAttendanceList.class, "IdVal");

  public static final Property<String> Id = new Property<>(PresentAttendanceList.class, "Id");

  public static final Property<String> Title = new Property<>(PresentAttendanceList.class, "Title");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Id,Title};

  public PresentAttendanceList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PresentAttendanceList> getModelClass() {
    return PresentAttendanceList.class;
  }

  @Override
  public final PresentAttendanceList newInstance() {
    return new PresentAttendanceList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks unless already present, so "Title" and "`Title`" both match; any name other
    // than these three throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Id`": {
        return Id;
      }
      case "`Title`": {
        return Title;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Writes the new row id back into the model; intValue keeps only the low 32 bits.
   */
  @Override
  public final void updateAutoIncrement(PresentAttendanceList model, Number id) {
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(PresentAttendanceList model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<PresentAttendanceList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<PresentAttendanceList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Omits IdVal so SQLite chooses the key on insert.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, PresentAttendanceList model) {
    values.put("`Id`", model.getId());
    values.put("`Title`", model.getTitle());
  }

  @Override
  public final void bindToContentValues(ContentValues values, PresentAttendanceList model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * With start 0 this binds Id and Title to indexes 1 and 2 of getInsertStatementQuery; a null
   * string becomes SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PresentAttendanceList model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getTitle());
  }

  /**
   * IdVal takes index 1 and the offset shifts Id and Title to 2 and 3, matching the three
   * placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, PresentAttendanceList model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Indexes 1 to 3 fill the SET list and index 4 binds IdVal again for the WHERE clause of
   * getUpdateStatementQuery.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PresentAttendanceList model) {
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindLong(4, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PresentAttendanceList model) {
    statement.bindLong(1, model.IdVal);
  }

  /**
   * A missing IdVal column reads as 0 and a missing or NULL text column reads as null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, PresentAttendanceList model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setId(cursor.getStringOrDefault("Id"));
    model.setTitle(cursor.getStringOrDefault("Title"));
  }

  /**
   * Returns false at once for an IdVal of 0 or below; otherwise it counts rows matching the key.
   */
  @Override
  public final boolean exists(PresentAttendanceList model, DatabaseWrapper wrapper) {
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(PresentAttendanceList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PresentAttendanceList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  /**
   * AUTOINCREMENT on the key stops SQLite from reusing ids of deleted rows.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `PresentAttendanceList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Title` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`PresentAttendanceList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PresentAttendanceList` SET `IdVal`=?,`Id`=?,`Title`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PresentAttendanceList`(`Id`,`Title`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PresentAttendanceList`(`IdVal`,`Id`,`Title`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PresentAttendanceList` WHERE `IdVal`=?";
  }
}
