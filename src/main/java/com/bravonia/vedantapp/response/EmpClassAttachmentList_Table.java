/*
 * Maps EmpClassAttachmentList rows to SQLite through DBFlow: three TEXT columns plus the integer
 * key IdVal, which SQLite generates. Values move from the model's getters into ContentValues or
 * statement slots, and return through loadFromCursor. getInsertStatementQuery with
 * bindToInsertStatement leaves the key to SQLite, and getCompiledStatementQuery with
 * bindToStatement binds it. updateAutoIncrement stores a generated id in the model. The key is
 * read and written through the package-private field rather than getIdVal and setIdVal, so the
 * adapter must stay in the model's package, and every SQL string and bind method must keep one
 * column order.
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
 * DBFlow adapter for EmpClassAttachmentList. The key is the auto-increment column IdVal.
 */
public final class EmpClassAttachmentList_Table extends ModelAdapter<EmpClassAttachmentList> {
  /**
   * Integer key column; exists treats 0 or below as not stored.
   */
  public static final Property<Integer> IdVal = new Property<>(EmpClassAttachmentList.class, "IdVal");

  public static final Property<String> FileName = new Property<>(EmpClassAttachmentList.class, "FileName");

  public static final Property<String> FilePath = new Property<>(EmpClassAttachmentList.class, "FilePath");

  public static final Property<String> EmployeeId = new Property<>(EmpClassAttachmentList.class, "EmployeeId");

  /**
   * Four entries in table order, with the key first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,FileName,FilePath,EmployeeId};

  public EmpClassAttachmentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpClassAttachmentList> getModelClass() {
    return EmpClassAttachmentList.class;
  }

  @Override
  public final EmpClassAttachmentList newInstance() {
    return new EmpClassAttachmentList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets FilePath and `FilePath` match the same back-quoted label.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`EmployeeId`": {
        return EmployeeId;
      }
      default: {
        // Any name outside these four columns throws rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmpClassAttachmentList model, Number id) {
    // Narrows the generated row id to int with intValue and writes it straight into the field; for
    // example, 12L becomes 12.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(EmpClassAttachmentList model) {
    // Autoboxes the field, which is 0 for a model never inserted or loaded.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<EmpClassAttachmentList> createSingleModelSaver() {
    // Each call returns a new saver for auto-increment keys, which depends on the three methods
    // above.
    return new AutoIncrementModelSaver<EmpClassAttachmentList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpClassAttachmentList model) {
    // IdVal is omitted so SQLite can generate it; the three text columns follow table order.
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
    values.put("`EmployeeId`", model.getEmployeeId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpClassAttachmentList model) {
    // Full-row form: IdVal, then the three columns from bindToInsertValues.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpClassAttachmentList model,
      int start) {
    // With start 0 these fill placeholders 1 to 3 of getInsertStatementQuery; with start 1 they
    // fill 2 to 4 of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getFileName());
    statement.bindStringOrNull(2 + start, model.getFilePath());
    statement.bindStringOrNull(3 + start, model.getEmployeeId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
    // IdVal takes placeholder 1, and start 1 shifts the text columns to 2 through 4.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
    // Positions 1 to 4 form the SET list in table order.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getFileName());
    statement.bindStringOrNull(3, model.getFilePath());
    statement.bindStringOrNull(4, model.getEmployeeId());
    // Position 5 is the WHERE key, the same IdVal as position 1, so the key does not change.
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
    // Only the key is bound for the delete.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpClassAttachmentList model) {
    // A missing or NULL IdVal reads as 0 and a missing or NULL text column as null.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
  }

  @Override
  public final boolean exists(EmpClassAttachmentList model, DatabaseWrapper wrapper) {
    // With IdVal 0 or below this returns false and skips the query; for example, IdVal 3 runs a
    // count where IdVal = 3.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(EmpClassAttachmentList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpClassAttachmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Key equality only; exists uses it.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite generate IdVal without reusing the ids of deleted rows; the other
    // columns are plain TEXT with no constraints.
    return "CREATE TABLE IF NOT EXISTS `EmpClassAttachmentList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `FileName` TEXT, `FilePath` TEXT, `EmployeeId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`EmpClassAttachmentList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders: four SET values, then the WHERE key, matching bindToUpdateStatement.
    return "UPDATE `EmpClassAttachmentList` SET `IdVal`=?,`FileName`=?,`FilePath`=?,`EmployeeId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Three placeholders without IdVal, filled by bindToInsertStatement at start 0.
    return "INSERT INTO `EmpClassAttachmentList`(`FileName`,`FilePath`,`EmployeeId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Four placeholders including IdVal, filled by bindToStatement.
    return "INSERT INTO `EmpClassAttachmentList`(`IdVal`,`FileName`,`FilePath`,`EmployeeId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // bindToDeleteStatement fills the placeholder with IdVal.
    return "DELETE FROM `EmpClassAttachmentList` WHERE `IdVal`=?";
  }
}
