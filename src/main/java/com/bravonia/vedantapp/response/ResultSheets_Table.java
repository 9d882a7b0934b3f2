/*
 * Maps ResultSheets objects to and from the SQLite table `ResultSheets` for DBFlow. The static
 * Property constants name each column for query building and for getProperty lookups. The bind
 * methods copy model fields into ContentValues or into prepared statements built from the query
 * strings at the end, and loadFromCursor reads a row back into a model. The integer IdVal is the
 * auto-increment key: inserts leave it out, the saver writes the generated value back through
 * updateAutoIncrement, and exists, update and delete all match on it. Bind indices depend on the
 * column order spelled out in those query strings, so the two must change together.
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
 * DBFlow adapter for ResultSheets. The key is the auto-increment column IdVal.
 */
public final class ResultSheets_Table extends ModelAdapter<ResultSheets> {
  /**
   * Key column, and the one getPrimaryConditionClause matches on; apart from Read, every other
   * property here is a String.
   */
  public static final Property<Integer> IdVal = new Property<>(ResultSheets.class, "IdVal");

  public static final Property<String> Id = new Property<>(ResultSheets.class, "Id");

  public static final Property<String> Title = new Property<>(ResultSheets.class, "Title");

  public static final Property<String> ExamDate = new Property<>(ResultSheets.class, "ExamDate");

  public static final Property<String> FilePath = new Property<>(ResultSheets.class, "FilePath");

  /**
   * Stored as INTEGER and bound with bindLong, unlike the text columns around it.
   */
  public static final Property<Integer> Read = new Property<>(ResultSheets.class, "Read");

  public static final Property<String> DownloadPath = new Property<>(ResultSheets.class, "DownloadPath");

  public static final Property<String> BatchId = new Property<>(ResultSheets.class, "BatchId");

  public static final Property<String> UserId = new Property<>(ResultSheets.class, "UserId");

  /**
   * Order matches getCreationQuery and the compiled insert, with IdVal first and the eight other
   * columns in the sequence the bind methods use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Id,Title,ExamDate,FilePath,Read,DownloadPath,BatchId,UserId};

  public ResultSheets_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ResultSheets> getModelClass() {
    return ResultSheets.class;
  }

  @Override
  public final ResultSheets newInstance() {
    return new ResultSheets();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are absent, so both Title and `Title` reach the same
    // case. Any other name, including a column of another table, falls to default and throws
    // rather than returning null.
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
      case "`ExamDate`": {
        return ExamDate;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`Read`": {
        return Read;
      }
      case "`DownloadPath`": {
        return DownloadPath;
      }
      case "`BatchId`": {
        return BatchId;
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
  public final void updateAutoIncrement(ResultSheets model, Number id) {
    // Receives the row id SQLite generated for the insert; intValue keeps only the low 32 bits, so
    // an id above Integer.MAX_VALUE would be stored as a different number.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ResultSheets model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<ResultSheets> createSingleModelSaver() {
    // AutoIncrementModelSaver inserts without the key and then stores the generated id through
    // updateAutoIncrement, so a fresh model has its IdVal after saving.
    return new AutoIncrementModelSaver<ResultSheets>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ResultSheets model) {
    // IdVal is left out so SQLite picks the next key; the keys are the backticked column names
    // used by the queries, and a null getter stores NULL.
    values.put("`Id`", model.getId());
    values.put("`Title`", model.getTitle());
    values.put("`ExamDate`", model.getExamDate());
    values.put("`FilePath`", model.getFilePath());
    values.put("`Read`", model.getRead());
    values.put("`DownloadPath`", model.getDownloadPath());
    values.put("`BatchId`", model.getBatchId());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ResultSheets model) {
    // Puts the key first, then the same eight columns as an insert, so the ContentValues describe
    // the whole row.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ResultSheets model,
      int start) {
    // Slots are 1-based and shifted by start. With start 0 they fill the eight placeholders of
    // getInsertStatementQuery; bindToStatement passes 1 because slot 1 is IdVal, so Title lands in
    // slot 2 or 3. bindStringOrNull binds NULL for a null field.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindStringOrNull(3 + start, model.getExamDate());
    statement.bindStringOrNull(4 + start, model.getFilePath());
    // Read is bound as an integer, matching its INTEGER column.
    statement.bindLong(5 + start, model.getRead());
    statement.bindStringOrNull(6 + start, model.getDownloadPath());
    statement.bindStringOrNull(7 + start, model.getBatchId());
    statement.bindStringOrNull(8 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ResultSheets model) {
    // Slot 1 of the compiled insert takes the key, so the remaining columns start at offset 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ResultSheets model) {
    // The update query has ten slots: 1 sets IdVal, 2 to 9 set the other columns in table order,
    // and 10 is the WHERE key. Binding the same IdVal to both slots leaves the key unchanged.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getExamDate());
    statement.bindStringOrNull(5, model.getFilePath());
    statement.bindLong(6, model.getRead());
    statement.bindStringOrNull(7, model.getDownloadPath());
    statement.bindStringOrNull(8, model.getBatchId());
    statement.bindStringOrNull(9, model.getUserId());
    statement.bindLong(10, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ResultSheets model) {
    // The delete query's only placeholder, so a row is removed by its key alone.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ResultSheets model) {
    // Columns are looked up by name, not position, so the cursor's column order does not matter; a
    // column missing from the cursor leaves that reader's default in the model.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setId(cursor.getStringOrDefault("Id"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setExamDate(cursor.getStringOrDefault("ExamDate"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setRead(cursor.getIntOrDefault("Read"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(ResultSheets model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the model was never inserted, so false comes back without a query;
    // otherwise a SELECT COUNT filtered by the key clause decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(ResultSheets.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ResultSheets model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are identified by IdVal alone; the Id text column takes no part in matching.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated runs no-ops, and AUTOINCREMENT keeps SQLite from reusing the
    // keys of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `ResultSheets`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Title` TEXT, `ExamDate` TEXT, `FilePath` TEXT, `Read` INTEGER, `DownloadPath` TEXT, `BatchId` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`ResultSheets`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ResultSheets` SET `IdVal`=?,`Id`=?,`Title`=?,`ExamDate`=?,`FilePath`=?,`Read`=?,`DownloadPath`=?,`BatchId`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so the database assigns it; its eight placeholders are bound by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `ResultSheets`(`Id`,`Title`,`ExamDate`,`FilePath`,`Read`,`DownloadPath`,`BatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal as the first of nine placeholders, bound by bindToStatement; a key bound here
    // is used as given.
    return "INSERT INTO `ResultSheets`(`IdVal`,`Id`,`Title`,`ExamDate`,`FilePath`,`Read`,`DownloadPath`,`BatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ResultSheets` WHERE `IdVal`=?";
  }
}
