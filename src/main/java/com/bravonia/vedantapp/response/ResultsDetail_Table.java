/*
 * Maps ResultsDetail objects to the SQLite table `ResultsDetail` for DBFlow, with 24 columns: the
 * auto-increment integer IdVal and 23 text columns. The Property constants describe each column
 * for queries and for getProperty. bindToInsertValues and bindToContentValues fill ContentValues,
 * the bindTo*Statement methods fill prepared statements built from the query strings at the end,
 * and loadFromCursor reads a row back into a model. A new model is saved through
 * AutoIncrementModelSaver, which inserts without IdVal and then records the generated key with
 * updateAutoIncrement. exists, update and delete then find the row by that key. Every bind index
 * depends on the column order in those query strings.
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
 * DBFlow adapter for ResultsDetail. The key is the auto-increment column IdVal.
 */
public final class ResultsDetail_Table extends ModelAdapter<ResultsDetail> {
  /**
   * The only integer column and the key; every other property is a String stored as TEXT.
   */
  public static final Property<Integer> IdVal = new Property<>(ResultsDetail.class, "IdVal");

  public static final Property<String> ExamName = new Property<>(ResultsDetail.class, "ExamName");

  public static final Property<String> IsDisplayTotalMark = new Property<>(ResultsDetail.class, "IsDisplayTotalMark");

  public static final Property<String> IsPercentage = new Property<>(ResultsDetail.class, "IsPercentage");

  public static final Property<String> IsPercentile = new Property<>(ResultsDetail.class, "IsPercentile");

  public static final Property<String> IsRank = new Property<>(ResultsDetail.class, "IsRank");

  public static final Property<String> IsResultGrade = new Property<>(ResultsDetail.class, "IsResultGrade");

  public static final Property<String> IsResultStatus = new Property<>(ResultsDetail.class, "IsResultStatus");

  public static final Property<String> IsSubjectGrade = new Property<>(ResultsDetail.class, "IsSubjectGrade");

  public static final Property<String> IsSubjectMark = new Property<>(ResultsDetail.class, "IsSubjectMark");

  public static final Property<String> Maximum = new Property<>(ResultsDetail.class, "Maximum");

  public static final Property<String> Obtain = new Property<>(ResultsDetail.class, "Obtain");

  public static final Property<String> Percentage = new Property<>(ResultsDetail.class, "Percentage");

  public static final Property<String> Percentile = new Property<>(ResultsDetail.class, "Percentile");

  public static final Property<String> Rank = new Property<>(ResultsDetail.class, "Rank");

  public static final Property<String> ResultGrade = new Property<>(ResultsDetail.class, "ResultGrade");

  public static final Property<String> ResultStatus = new Property<>(ResultsDetail.class, "ResultStatus");

  public static final Property<String> SubjectCode = new Property<>(ResultsDetail.class, "SubjectCode");

  public static final Property<String> SubjectGrade = new Property<>(ResultsDetail.class, "SubjectGrade");

  public static final Property<String> TotalMarks = new Property<>(ResultsDetail.class, "TotalMarks");

  public static final Property<String> TotalObtain = new Property<>(ResultsDetail.class, "TotalObtain");

  /**
   * ExamId, ResultsId and UserId are plain TEXT columns with no constraint in getCreationQuery, so
   * duplicates and NULLs are accepted.
   */
  public static final Property<String> ExamId = new Property<>(ResultsDetail.class, "ExamId");

  public static final Property<String> ResultsId = new Property<>(ResultsDetail.class, "ResultsId");

  public static final Property<String> UserId = new Property<>(ResultsDetail.class, "UserId");

  /**
   * Order mirrors getCreationQuery and the compiled insert: IdVal, then the 23 text columns in the
   * same sequence the bind methods use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,ExamName,IsDisplayTotalMark,IsPercentage,IsPercentile,IsRank,IsResultGrade,IsResultStatus,IsSubjectGrade,IsSubjectMark,Maximum,Obtain,Percentage,Percentile,Rank,ResultGrade,ResultStatus,SubjectCode,SubjectGrade,TotalMarks,TotalObtain,ExamId,ResultsId,UserId};

  public ResultsDetail_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ResultsDetail> getModelClass() {
    return ResultsDetail.class;
  }

  @Override
  public final ResultsDetail newInstance() {
    return new ResultsDetail();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalises the name to its backticked form, so ExamName and `ExamName` both match. A
    // misspelt name, or one from another table, reaches default and throws
    // IllegalArgumentException rather than returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`ExamName`": {
        return ExamName;
      }
      case "`IsDisplayTotalMark`": {
        return IsDisplayTotalMark;
      }
      case "`IsPercentage`": {
        return IsPercentage;
      }
      case "`IsPercentile`": {
        return IsPercentile;
      }
      case "`IsRank`": {
        return IsRank;
      }
      case "`IsResultGrade`": {
        return IsResultGrade;
      }
      case "`IsResultStatus`": {
        return IsResultStatus;
      }
      case "`IsSubjectGrade`": {
        return IsSubjectGrade;
      }
      case "`IsSubjectMark`": {
        return IsSubjectMark;
      }
      case "`Maximum`": {
        return Maximum;
      }
      case "`Obtain`": {
        return Obtain;
      }
      case "`Percentage`": {
        return Percentage;
      }
      case "`Percentile`": {
        return Percentile;
      }
      case "`Rank`": {
        return Rank;
      }
      case "`ResultGrade`": {
        return ResultGrade;
      }
      case "`ResultStatus`": {
        return ResultStatus;
      }
      case "`SubjectCode`": {
        return SubjectCode;
      }
      case "`SubjectGrade`": {
        return SubjectGrade;
      }
      case "`TotalMarks`": {
        return TotalMarks;
      }
      case "`TotalObtain`": {
        return TotalObtain;
      }
      case "`ExamId`": {
        return ExamId;
      }
      case "`ResultsId`": {
        return ResultsId;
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
  public final void updateAutoIncrement(ResultsDetail model, Number id) {
    // Receives the row id SQLite generated for the insert; intValue keeps the low 32 bits, so an
    // id above Integer.MAX_VALUE would be stored as a different number.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ResultsDetail model) {
    // The field is an int, so this boxes it; a model that was never saved reports 0.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted column name, unlike the backticked names used in ContentValues and the queries.
    return "IdVal";
  }

  @Override
  public final ModelSaver<ResultsDetail> createSingleModelSaver() {
    // The saver inserts with getInsertStatementQuery and then writes the new key back through
    // updateAutoIncrement, so IdVal is set once save returns.
    return new AutoIncrementModelSaver<ResultsDetail>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ResultsDetail model) {
    // IdVal is left out so SQLite assigns it. Values go under the backticked column names, and a
    // null getter stores NULL.
    values.put("`ExamName`", model.getExamName());
    values.put("`IsDisplayTotalMark`", model.getIsDisplayTotalMark());
    values.put("`IsPercentage`", model.getIsPercentage());
    values.put("`IsPercentile`", model.getIsPercentile());
    values.put("`IsRank`", model.getIsRank());
    values.put("`IsResultGrade`", model.getIsResultGrade());
    values.put("`IsResultStatus`", model.getIsResultStatus());
    values.put("`IsSubjectGrade`", model.getIsSubjectGrade());
    values.put("`IsSubjectMark`", model.getIsSubjectMark());
    values.put("`Maximum`", model.getMaximum());
    values.put("`Obtain`", model.getObtain());
    values.put("`Percentage`", model.getPercentage());
    values.put("`Percentile`", model.getPercentile());
    values.put("`Rank`", model.getRank());
    values.put("`ResultGrade`", model.getResultGrade());
    values.put("`ResultStatus`", model.getResultStatus());
    values.put("`SubjectCode`", model.getSubjectCode());
    values.put("`SubjectGrade`", model.getSubjectGrade());
    values.put("`TotalMarks`", model.getTotalMarks());
    values.put("`TotalObtain`", model.getTotalObtain());
    values.put("`ExamId`", model.getExamId());
    values.put("`ResultsId`", model.getResultsId());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ResultsDetail model) {
    // Adds the current key ahead of the 23 insert values, so the ContentValues describe the whole
    // row.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ResultsDetail model,
      int start) {
    // Slots are 1-based and shifted by start. With start 0 they fill the 23 placeholders of
    // getInsertStatementQuery; bindToStatement passes 1 because slot 1 there is IdVal. So ExamId
    // goes to slot 21 in the plain insert and 22 in the compiled one. bindStringOrNull binds NULL
    // for a null field instead of failing.
    statement.bindStringOrNull(1 + start, model.getExamName());
    statement.bindStringOrNull(2 + start, model.getIsDisplayTotalMark());
    statement.bindStringOrNull(3 + start, model.getIsPercentage());
    statement.bindStringOrNull(4 + start, model.getIsPercentile());
    statement.bindStringOrNull(5 + start, model.getIsRank());
    statement.bindStringOrNull(6 + start, model.getIsResultGrade());
    statement.bindStringOrNull(7 + start, model.getIsResultStatus());
    statement.bindStringOrNull(8 + start, model.getIsSubjectGrade());
    statement.bindStringOrNull(9 + start, model.getIsSubjectMark());
    statement.bindStringOrNull(10 + start, model.getMaximum());
    statement.bindStringOrNull(11 + start, model.getObtain());
    statement.bindStringOrNull(12 + start, model.getPercentage());
    statement.bindStringOrNull(13 + start, model.getPercentile());
    statement.bindStringOrNull(14 + start, model.getRank());
    statement.bindStringOrNull(15 + start, model.getResultGrade());
    statement.bindStringOrNull(16 + start, model.getResultStatus());
    statement.bindStringOrNull(17 + start, model.getSubjectCode());
    statement.bindStringOrNull(18 + start, model.getSubjectGrade());
    statement.bindStringOrNull(19 + start, model.getTotalMarks());
    statement.bindStringOrNull(20 + start, model.getTotalObtain());
    statement.bindStringOrNull(21 + start, model.getExamId());
    statement.bindStringOrNull(22 + start, model.getResultsId());
    statement.bindStringOrNull(23 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ResultsDetail model) {
    // Slot 1 of the compiled insert takes the key, and the text columns follow at offset 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ResultsDetail model) {
    // The update query has 25 slots: 1 sets IdVal, 2 to 24 set the text columns in table order,
    // and 25 is the WHERE key.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getExamName());
    statement.bindStringOrNull(3, model.getIsDisplayTotalMark());
    statement.bindStringOrNull(4, model.getIsPercentage());
    statement.bindStringOrNull(5, model.getIsPercentile());
    statement.bindStringOrNull(6, model.getIsRank());
    statement.bindStringOrNull(7, model.getIsResultGrade());
    statement.bindStringOrNull(8, model.getIsResultStatus());
    statement.bindStringOrNull(9, model.getIsSubjectGrade());
    statement.bindStringOrNull(10, model.getIsSubjectMark());
    statement.bindStringOrNull(11, model.getMaximum());
    statement.bindStringOrNull(12, model.getObtain());
    statement.bindStringOrNull(13, model.getPercentage());
    statement.bindStringOrNull(14, model.getPercentile());
    statement.bindStringOrNull(15, model.getRank());
    statement.bindStringOrNull(16, model.getResultGrade());
    statement.bindStringOrNull(17, model.getResultStatus());
    statement.bindStringOrNull(18, model.getSubjectCode());
    statement.bindStringOrNull(19, model.getSubjectGrade());
    statement.bindStringOrNull(20, model.getTotalMarks());
    statement.bindStringOrNull(21, model.getTotalObtain());
    statement.bindStringOrNull(22, model.getExamId());
    statement.bindStringOrNull(23, model.getResultsId());
    statement.bindStringOrNull(24, model.getUserId());
    // Binding the same IdVal to the WHERE slot and the SET slot keeps the key unchanged. If no row
    // has that key, the update changes nothing.
    statement.bindLong(25, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ResultsDetail model) {
    // The delete query's only placeholder. Rows match by key alone, so a model with IdVal 0
    // deletes nothing, as AUTOINCREMENT keys start at 1.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ResultsDetail model) {
    // Columns are found by name, not position, so the cursor's column order does not matter; a
    // column missing from the cursor leaves that reader's default in the model.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setExamName(cursor.getStringOrDefault("ExamName"));
    model.setIsDisplayTotalMark(cursor.getStringOrDefault("IsDisplayTotalMark"));
    model.setIsPercentage(cursor.getStringOrDefault("IsPercentage"));
    model.setIsPercentile(cursor.getStringOrDefault("IsPercentile"));
    model.setIsRank(cursor.getStringOrDefault("IsRank"));
    model.setIsResultGrade(cursor.getStringOrDefault("IsResultGrade"));
    model.setIsResultStatus(cursor.getStringOrDefault("IsResultStatus"));
    model.setIsSubjectGrade(cursor.getStringOrDefault("IsSubjectGrade"));
    model.setIsSubjectMark(cursor.getStringOrDefault("IsSubjectMark"));
    model.setMaximum(cursor.getStringOrDefault("Maximum"));
    model.setObtain(cursor.getStringOrDefault("Obtain"));
    model.setPercentage(cursor.getStringOrDefault("Percentage"));
    model.setPercentile(cursor.getStringOrDefault("Percentile"));
    model.setRank(cursor.getStringOrDefault("Rank"));
    model.setResultGrade(cursor.getStringOrDefault("ResultGrade"));
    model.setResultStatus(cursor.getStringOrDefault("ResultStatus"));
    model.setSubjectCode(cursor.getStringOrDefault("SubjectCode"));
    model.setSubjectGrade(cursor.getStringOrDefault("SubjectGrade"));
    model.setTotalMarks(cursor.getStringOrDefault("TotalMarks"));
    model.setTotalObtain(cursor.getStringOrDefault("TotalObtain"));
    model.setExamId(cursor.getStringOrDefault("ExamId"));
    model.setResultsId(cursor.getStringOrDefault("ResultsId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(ResultsDetail model, DatabaseWrapper wrapper) {
    // A non-positive key marks a model that was never inserted, so false comes back without
    // touching the database. Otherwise a SELECT COUNT filtered by the key clause checks that the
    // row is still there.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(ResultsDetail.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ResultsDetail model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matching is by IdVal only; two models with the same ExamId and SubjectCode but different
    // keys are separate rows.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes later runs no-ops, so adding a column here does not change an existing
    // table by itself. AUTOINCREMENT keeps keys of deleted rows from being reused.
    return "CREATE TABLE IF NOT EXISTS `ResultsDetail`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `ExamName` TEXT, `IsDisplayTotalMark` TEXT, `IsPercentage` TEXT, `IsPercentile` TEXT, `IsRank` TEXT, `IsResultGrade` TEXT, `IsResultStatus` TEXT, `IsSubjectGrade` TEXT, `IsSubjectMark` TEXT, `Maximum` TEXT, `Obtain` TEXT, `Percentage` TEXT, `Percentile` TEXT, `Rank` TEXT, `ResultGrade` TEXT, `ResultStatus` TEXT, `SubjectCode` TEXT, `SubjectGrade` TEXT, `TotalMarks` TEXT, `TotalObtain` TEXT, `ExamId` TEXT, `ResultsId` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`ResultsDetail`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // IdVal appears in both SET and WHERE, which is why bindToUpdateStatement binds 25 values for
    // 24 columns.
    return "UPDATE `ResultsDetail` SET `IdVal`=?,`ExamName`=?,`IsDisplayTotalMark`=?,`IsPercentage`=?,`IsPercentile`=?,`IsRank`=?,`IsResultGrade`=?,`IsResultStatus`=?,`IsSubjectGrade`=?,`IsSubjectMark`=?,`Maximum`=?,`Obtain`=?,`Percentage`=?,`Percentile`=?,`Rank`=?,`ResultGrade`=?,`ResultStatus`=?,`SubjectCode`=?,`SubjectGrade`=?,`TotalMarks`=?,`TotalObtain`=?,`ExamId`=?,`ResultsId`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // 23 placeholders and no IdVal, bound by bindToInsertStatement with start 0.
    return "INSERT INTO `ResultsDetail`(`ExamName`,`IsDisplayTotalMark`,`IsPercentage`,`IsPercentile`,`IsRank`,`IsResultGrade`,`IsResultStatus`,`IsSubjectGrade`,`IsSubjectMark`,`Maximum`,`Obtain`,`Percentage`,`Percentile`,`Rank`,`ResultGrade`,`ResultStatus`,`SubjectCode`,`SubjectGrade`,`TotalMarks`,`TotalObtain`,`ExamId`,`ResultsId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // 24 placeholders with IdVal first; a key bound here is used as given instead of a generated
    // one.
    return "INSERT INTO `ResultsDetail`(`IdVal`,`ExamName`,`IsDisplayTotalMark`,`IsPercentage`,`IsPercentile`,`IsRank`,`IsResultGrade`,`IsResultStatus`,`IsSubjectGrade`,`IsSubjectMark`,`Maximum`,`Obtain`,`Percentage`,`Percentile`,`Rank`,`ResultGrade`,`ResultStatus`,`SubjectCode`,`SubjectGrade`,`TotalMarks`,`TotalObtain`,`ExamId`,`ResultsId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Matches on the key only, bound by bindToDeleteStatement.
    return "DELETE FROM `ResultsDetail` WHERE `IdVal`=?";
  }
}
