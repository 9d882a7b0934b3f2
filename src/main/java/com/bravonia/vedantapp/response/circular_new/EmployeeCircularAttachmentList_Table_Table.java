/*
 * Converts EmployeeCircularAttachmentList_Table objects to and from SQLite rows for DBFlow,
 * reaching every field, the key included, through the model's getters and setters. Each query
 * string has a bind method that fills its placeholders in the same column order, so a new column
 * must be added to the Property list, the queries, every binder and loadFromCursor together.
 * Inserts omit IdVal so SQLite assigns it, and updateAutoIncrement passes the new key back;
 * updates, deletes and exists select the row by IdVal alone. Columns other than the two integers
 * are TEXT and may hold NULL.
 */
package com.bravonia.vedantapp.response.circular_new;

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
 * DBFlow adapter for EmployeeCircularAttachmentList_Table. The key is the auto-increment column IdVal.
 */
public final class EmployeeCircularAttachmentList_Table_Table extends ModelAdapter<EmployeeCircularAttachmentList_Table> {
  /**
   * Property handles let query code name columns with types, for example FilePath.eq(path) on a
   * String column.
   */
  public static final Property<Integer> IdVal = new Property<>(EmployeeCircularAttachmentList_Table.class, "IdVal");

  public static final Property<Long> CircularId = new Property<>(EmployeeCircularAttachmentList_Table.class, "CircularId");

  public static final Property<String> FileName = new Property<>(EmployeeCircularAttachmentList_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<>(EmployeeCircularAttachmentList_Table.class, "FilePath");

  public static final Property<String> FileExtension = new Property<>(EmployeeCircularAttachmentList_Table.class, "FileExtension");

  public static final Property<String> FileSize = new Property<>(EmployeeCircularAttachmentList_Table.class, "FileSize");

  public static final Property<String> FullFileName = new Property<>(EmployeeCircularAttachmentList_Table.class, "FullFileName");

  public static final Property<String> IsTemp = new Property<>(EmployeeCircularAttachmentList_Table.class, "IsTemp");

  /**
   * All eight columns, key first, in the order of the creation query; getAllColumnProperties
   * returns this array itself.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,CircularId,FileName,FilePath,FileExtension,FileSize,FullFileName,IsTemp};

  public EmployeeCircularAttachmentList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmployeeCircularAttachmentList_Table> getModelClass() {
    return EmployeeCircularAttachmentList_Table.class;
  }

  @Override
  public final EmployeeCircularAttachmentList_Table newInstance() {
    return new EmployeeCircularAttachmentList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when missing, so FileName and `FileName` both reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Cases are exact and case-sensitive; an unknown name, such as one from another table, throws
    // IllegalArgumentException.
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`CircularId`": {
        return CircularId;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`FileExtension`": {
        return FileExtension;
      }
      case "`FileSize`": {
        return FileSize;
      }
      case "`FullFileName`": {
        return FullFileName;
      }
      case "`IsTemp`": {
        return IsTemp;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmployeeCircularAttachmentList_Table model, Number id) {
    // Stores the key SQLite generated on insert; intValue narrows the Number to the int the setter
    // takes.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmployeeCircularAttachmentList_Table model) {
    // exists below treats a key of 0 or less as not stored.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<EmployeeCircularAttachmentList_Table> createSingleModelSaver() {
    // The auto-increment saver works with the key-less insert query and updateAutoIncrement so the
    // model gains its IdVal after an insert.
    return new AutoIncrementModelSaver<EmployeeCircularAttachmentList_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmployeeCircularAttachmentList_Table model) {
    // Only the seven non-key columns go in, leaving the key to AUTOINCREMENT when these values
    // drive an insert.
    values.put("`CircularId`", model.getCircularId());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`FileSize`", model.getFileSize());
    values.put("`FullFileName`", model.getFullFileName());
    values.put("`IsTemp`", model.getIsTemp());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmployeeCircularAttachmentList_Table model) {
    // Key first, then the seven insert values, eight entries in total.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmployeeCircularAttachmentList_Table model,
      int start) {
    // CircularId is a primitive long and binds as is; the String columns go through
    // bindStringOrNull, which writes SQL NULL for a null field.
    statement.bindLong(1 + start, model.getCircularId());
    statement.bindStringOrNull(2 + start, model.getFileName());
    statement.bindStringOrNull(3 + start, model.getFilePath());
    statement.bindStringOrNull(4 + start, model.getFileExtension());
    statement.bindStringOrNull(5 + start, model.getFileSize());
    statement.bindStringOrNull(6 + start, model.getFullFileName());
    statement.bindStringOrNull(7 + start, model.getIsTemp());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmployeeCircularAttachmentList_Table model) {
    // Slot 1 takes the key and start 1 shifts CircularId to slot 2 and IsTemp to slot 8, matching
    // the eight placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmployeeCircularAttachmentList_Table model) {
    // Slots 1 to 8 are the SET values in column order, the key set to itself.
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getCircularId());
    statement.bindStringOrNull(3, model.getFileName());
    statement.bindStringOrNull(4, model.getFilePath());
    statement.bindStringOrNull(5, model.getFileExtension());
    statement.bindStringOrNull(6, model.getFileSize());
    statement.bindStringOrNull(7, model.getFullFileName());
    statement.bindStringOrNull(8, model.getIsTemp());
    // Slot 9 fills WHERE, so the model's current IdVal picks the row to overwrite.
    statement.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmployeeCircularAttachmentList_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery; only the key identifies the row.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmployeeCircularAttachmentList_Table model) {
    // Each column is looked up by name; a missing or NULL value gives 0 for the numbers and null
    // for the Strings.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setCircularId(cursor.getLongOrDefault("CircularId"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
  }

  @Override
  public final boolean exists(EmployeeCircularAttachmentList_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less returns false without touching the database; a positive key is checked
    // with a COUNT query on that key.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmployeeCircularAttachmentList_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmployeeCircularAttachmentList_Table model) {
    // One condition, IdVal equal to the model's key; with key 12 it selects only row 12.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps an existing table as is. Only IdVal and CircularId are INTEGER; FileSize
    // is TEXT, so ordering by it compares text, e.g. 10 sorts before 9.
    return "CREATE TABLE IF NOT EXISTS `EmployeeCircularAttachmentList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CircularId` INTEGER, `FileName` TEXT, `FilePath` TEXT, `FileExtension` TEXT, `FileSize` TEXT, `FullFileName` TEXT, `IsTemp` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`EmployeeCircularAttachmentList_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine placeholders filled by bindToUpdateStatement; the last is the key in WHERE.
    return "UPDATE `EmployeeCircularAttachmentList_Table` SET `IdVal`=?,`CircularId`=?,`FileName`=?,`FilePath`=?,`FileExtension`=?,`FileSize`=?,`FullFileName`=?,`IsTemp`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders without IdVal, bound by bindToInsertStatement with start 0.
    return "INSERT INTO `EmployeeCircularAttachmentList_Table`(`CircularId`,`FileName`,`FilePath`,`FileExtension`,`FileSize`,`FullFileName`,`IsTemp`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight placeholders with IdVal given explicitly, bound by bindToStatement; a key already
    // present makes this insert fail on the primary key.
    return "INSERT INTO `EmployeeCircularAttachmentList_Table`(`IdVal`,`CircularId`,`FileName`,`FilePath`,`FileExtension`,`FileSize`,`FullFileName`,`IsTemp`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmployeeCircularAttachmentList_Table` WHERE `IdVal`=?";
  }
}
