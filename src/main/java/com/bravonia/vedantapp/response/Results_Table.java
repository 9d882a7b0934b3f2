/*
 * Maps the Results model to the SQLite table `Results` for DBFlow, holding the column properties,
 * the SQL text for each statement and the code that binds model fields to placeholders or reads
 * them back from a cursor. The integer column idVal is the key and SQLite assigns it on insert.
 * Inserts bind only the six text columns. The saver reads the new id back into the model through
 * updateAutoIncrement. Updates, deletes and existence checks then locate the row by that id.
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

public final class Results_Table extends ModelAdapter<Results> {
  /**
   * Integer key column. Its value comes from SQLite on insert, and every update, delete and
   * existence check matches on it.
   */
  public static final Property<Integer> idVal = new Property<Integer>(Results.class, "idVal");

  public static final Property<String> UserId = new Property<String>(Results.class, "UserId");

  public static final Property<String> ExamName = new Property<String>(Results.class, "ExamName");

  public static final Property<String> ResultId = new Property<String>(Results.class, "ResultId");

  public static final Property<String> ExamId = new Property<String>(Results.class, "ExamId");

  public static final Property<String> ExamTypeId = new Property<String>(Results.class, "ExamTypeId");

  public static final Property<String> BatchId = new Property<String>(Results.class, "BatchId");

  /**
   * Listed in the same order as the columns in the CREATE and full INSERT statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,UserId,ExamName,ResultId,ExamId,ExamTypeId,BatchId};

  @Override
  public final Class<Results> getModelClass() {
    return Results.class;
  }

  @Override
  public final Results newInstance() {
    return new Results();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "ExamId" and "`ExamId`" both match the
    // `ExamId` case. Any name not in this table throws, including a name from another table.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`idVal`": {
        return idVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`ExamName`": {
        return ExamName;
      }
      case "`ResultId`": {
        return ResultId;
      }
      case "`ExamId`": {
        return ExamId;
      }
      case "`ExamTypeId`": {
        return ExamTypeId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(Results model, Number id) {
    // Narrows the id that SQLite returns to an int. A value beyond the int range would wrap rather
    // than fail.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Results model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final ModelSaver<Results> createSingleModelSaver() {
    // The auto-increment saver inserts without idVal and then passes the row id that SQLite
    // assigns to updateAutoIncrement.
    return new AutoIncrementModelSaver<Results>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Results model) {
    // idVal is left out so that SQLite picks the key. The six text columns here line up with
    // getInsertStatementQuery.
    values.put("`UserId`", model.getUserId());
    values.put("`ExamName`", model.getExamName());
    values.put("`ResultId`", model.getResultId());
    values.put("`ExamId`", model.getExamId());
    values.put("`ExamTypeId`", model.getExamTypeId());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Results model) {
    // Puts idVal first and then reuses the insert values, giving all seven columns.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Results model,
      int start) {
    // The start offset moves every placeholder. With start 0 the values fill ?1 to ?6 of the
    // insert query. bindToStatement passes 1, so they fill ?2 to ?7 after idVal.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getExamName());
    statement.bindStringOrNull(3 + start, model.getResultId());
    statement.bindStringOrNull(4 + start, model.getExamId());
    statement.bindStringOrNull(5 + start, model.getExamTypeId());
    statement.bindStringOrNull(6 + start, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Results model) {
    // idVal fills ?1 of getCompiledStatementQuery, ahead of the six text values.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Results model) {
    // Placeholders 1 to 7 are the SET values and 8 is the WHERE key. Both use model.idVal, so an
    // update rewrites the row in place and leaves its key unchanged.
    statement.bindLong(1, model.idVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getExamName());
    statement.bindStringOrNull(4, model.getResultId());
    statement.bindStringOrNull(5, model.getExamId());
    statement.bindStringOrNull(6, model.getExamTypeId());
    statement.bindStringOrNull(7, model.getBatchId());
    statement.bindLong(8, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Results model) {
    // The one placeholder is the WHERE idVal of getDeleteStatementQuery.
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Results model) {
    // Reads each column by name and falls back to a default when the column is missing or null.
    // The column order of the query therefore does not matter.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setExamName(cursor.getStringOrDefault("ExamName"));
    model.setResultId(cursor.getStringOrDefault("ResultId"));
    model.setExamId(cursor.getStringOrDefault("ExamId"));
    model.setExamTypeId(cursor.getStringOrDefault("ExamTypeId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(Results model, DatabaseWrapper wrapper) {
    // A model whose idVal is 0 or less counts as not stored and no query runs. With idVal 5 it
    // counts rows where idVal = 5 and returns true if there is any.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(Results.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Results model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. The other six columns are
    // TEXT and can be null.
    return "CREATE TABLE IF NOT EXISTS `Results`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `ExamName` TEXT, `ResultId` TEXT, `ExamId` TEXT, `ExamTypeId` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out idVal so that SQLite generates the key; it has six placeholders for
    // bindToInsertStatement with start 0.
    return "INSERT INTO `Results`(`UserId`,`ExamName`,`ResultId`,`ExamId`,`ExamTypeId`,`BatchId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes idVal and has seven placeholders, which bindToStatement fills.
    return "INSERT INTO `Results`(`idVal`,`UserId`,`ExamName`,`ResultId`,`ExamId`,`ExamTypeId`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Results` SET `idVal`=?,`UserId`=?,`ExamName`=?,`ResultId`=?,`ExamId`=?,`ExamTypeId`=?,`BatchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Results` WHERE `idVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`Results`";
  }

  /**
   * Takes the database definition that this table belongs to.
   */
  public Results_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
