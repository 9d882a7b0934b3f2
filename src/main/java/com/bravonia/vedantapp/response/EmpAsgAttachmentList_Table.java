/*
 * Maps EmpAsgAttachmentList rows to SQLite through DBFlow: nine TEXT columns plus a generated
 * integer key, IdVal. Data leaves the model through its getters, into ContentValues or positional
 * statement slots, and comes back through its setters in loadFromCursor. One insert form leaves
 * IdVal for SQLite to assign and the other binds it; updateAutoIncrement stores a generated id in
 * the model through setIdVal. ALL_COLUMN_PROPERTIES, the four SQL strings and the bind methods
 * must keep one column order, because placeholders are filled by index.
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
 * DBFlow adapter for EmpAsgAttachmentList. The key is the auto-increment column IdVal.
 */
public final class EmpAsgAttachmentList_Table extends ModelAdapter<EmpAsgAttachmentList> {
  /**
   * Integer key column; exists treats any value of 0 or below as not stored.
   */
  public static final Property<Integer> IdVal = new Property<>(EmpAsgAttachmentList.class, "IdVal");

  public static final Property<String> AssignmentId = new Property<>(EmpAsgAttachmentList.class, "AssignmentId");

  public static final Property<String> EmployeeId = new Property<>(EmpAsgAttachmentList.class, "EmployeeId");

  public static final Property<String> DownloadFile = new Property<>(EmpAsgAttachmentList.class, "DownloadFile");

  public static final Property<String> FileSize = new Property<>(EmpAsgAttachmentList.class, "FileSize");

  public static final Property<String> FileExtension = new Property<>(EmpAsgAttachmentList.class, "FileExtension");

  public static final Property<String> FileName = new Property<>(EmpAsgAttachmentList.class, "FileName");

  public static final Property<String> IsTemp = new Property<>(EmpAsgAttachmentList.class, "IsTemp");

  public static final Property<String> FullFileName = new Property<>(EmpAsgAttachmentList.class, "FullFileName");

  public static final Property<String> FilePath = new Property<>(EmpAsgAttachmentList.class, "FilePath");

  /**
   * Ten entries in table order with IdVal first, as in the creation query and the compiled insert
   * query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,AssignmentId,EmployeeId,DownloadFile,FileSize,FileExtension,FileName,IsTemp,FullFileName,FilePath};

  public EmpAsgAttachmentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpAsgAttachmentList> getModelClass() {
    return EmpAsgAttachmentList.class;
  }

  @Override
  public final EmpAsgAttachmentList newInstance() {
    return new EmpAsgAttachmentList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both FileName and `FileName` match the back-quoted case labels.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`AssignmentId`": {
        return AssignmentId;
      }
      case "`EmployeeId`": {
        return EmployeeId;
      }
      case "`DownloadFile`": {
        return DownloadFile;
      }
      case "`FileSize`": {
        return FileSize;
      }
      case "`FileExtension`": {
        return FileExtension;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`IsTemp`": {
        return IsTemp;
      }
      case "`FullFileName`": {
        return FullFileName;
      }
      case "`FilePath`": {
        return FilePath;
      }
      default: {
        // An unknown name throws instead of returning null, so a wrong column name fails at the
        // call.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmpAsgAttachmentList model, Number id) {
    // The generated row id arrives as a Number and is narrowed with intValue to the int key before
    // the setter stores it.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpAsgAttachmentList model) {
    // Reads the key through the getter; together with updateAutoIncrement and
    // getAutoIncrementingColumnName, this tells DBFlow how to handle the generated IdVal.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<EmpAsgAttachmentList> createSingleModelSaver() {
    // Returns a new saver for auto-increment keys on every call.
    return new AutoIncrementModelSaver<EmpAsgAttachmentList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpAsgAttachmentList model) {
    // IdVal is omitted so SQLite can generate it; the nine data columns follow table order.
    values.put("`AssignmentId`", model.getAssignmentId());
    values.put("`EmployeeId`", model.getEmployeeId());
    values.put("`DownloadFile`", model.getDownloadFile());
    values.put("`FileSize`", model.getFileSize());
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`FileName`", model.getFileName());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`FullFileName`", model.getFullFileName());
    values.put("`FilePath`", model.getFilePath());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpAsgAttachmentList model) {
    // Full-row form: IdVal first, then every column that bindToInsertValues adds.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpAsgAttachmentList model,
      int start) {
    // Indexes are offset by start: with start 0 they fill placeholders 1 to 9 of
    // getInsertStatementQuery, and with start 1 they fill 2 to 10 of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getAssignmentId());
    statement.bindStringOrNull(2 + start, model.getEmployeeId());
    statement.bindStringOrNull(3 + start, model.getDownloadFile());
    statement.bindStringOrNull(4 + start, model.getFileSize());
    statement.bindStringOrNull(5 + start, model.getFileExtension());
    statement.bindStringOrNull(6 + start, model.getFileName());
    statement.bindStringOrNull(7 + start, model.getIsTemp());
    statement.bindStringOrNull(8 + start, model.getFullFileName());
    statement.bindStringOrNull(9 + start, model.getFilePath());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpAsgAttachmentList model) {
    // IdVal at 1 plus start 1 lines the ten values up with the columns of
    // getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmpAsgAttachmentList model) {
    // Positions 1 to 10 form the SET list in table order, and position 11 is the WHERE key.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2, model.getAssignmentId());
    statement.bindStringOrNull(3, model.getEmployeeId());
    statement.bindStringOrNull(4, model.getDownloadFile());
    statement.bindStringOrNull(5, model.getFileSize());
    statement.bindStringOrNull(6, model.getFileExtension());
    statement.bindStringOrNull(7, model.getFileName());
    statement.bindStringOrNull(8, model.getIsTemp());
    statement.bindStringOrNull(9, model.getFullFileName());
    statement.bindStringOrNull(10, model.getFilePath());
    // Binding the same IdVal as position 1 means the update leaves the key unchanged.
    statement.bindLong(11, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpAsgAttachmentList model) {
    // Only the key is bound, so the delete matches the single row with this IdVal.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpAsgAttachmentList model) {
    // A missing or NULL IdVal reads as 0 and a missing or NULL text column as null, so a partial
    // projection leaves the other fields at those defaults.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    model.setDownloadFile(cursor.getStringOrDefault("DownloadFile"));
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
    model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
  }

  @Override
  public final boolean exists(EmpAsgAttachmentList model, DatabaseWrapper wrapper) {
    // Short-circuits to false with no query when IdVal is 0 or below; for example, IdVal 7 runs a
    // count where IdVal = 7.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpAsgAttachmentList.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpAsgAttachmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause is key equality only; exists uses it.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Every data column is TEXT, including FileSize, which the model also holds as a String.
    return "CREATE TABLE IF NOT EXISTS `EmpAsgAttachmentList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AssignmentId` TEXT, `EmployeeId` TEXT, `DownloadFile` TEXT, `FileSize` TEXT, `FileExtension` TEXT, `FileName` TEXT, `IsTemp` TEXT, `FullFileName` TEXT, `FilePath` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`EmpAsgAttachmentList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: ten SET values, then the WHERE key, in the order of
    // bindToUpdateStatement.
    return "UPDATE `EmpAsgAttachmentList` SET `IdVal`=?,`AssignmentId`=?,`EmployeeId`=?,`DownloadFile`=?,`FileSize`=?,`FileExtension`=?,`FileName`=?,`IsTemp`=?,`FullFileName`=?,`FilePath`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders without IdVal, filled by bindToInsertStatement at start 0.
    return "INSERT INTO `EmpAsgAttachmentList`(`AssignmentId`,`EmployeeId`,`DownloadFile`,`FileSize`,`FileExtension`,`FileName`,`IsTemp`,`FullFileName`,`FilePath`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders including IdVal, filled by bindToStatement.
    return "INSERT INTO `EmpAsgAttachmentList`(`IdVal`,`AssignmentId`,`EmployeeId`,`DownloadFile`,`FileSize`,`FileExtension`,`FileName`,`IsTemp`,`FullFileName`,`FilePath`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // bindToDeleteStatement fills the placeholder with getIdVal.
    return "DELETE FROM `EmpAsgAttachmentList` WHERE `IdVal`=?";
  }
}
