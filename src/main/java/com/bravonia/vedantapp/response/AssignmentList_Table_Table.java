/*
 * Maps `AssignmentList_Table` objects to and from the SQLite table of the same name for DBFlow.
 * The static `Property` fields name each column for building queries, and `getProperty` resolves a
 * column name back to one of them. The bind methods copy model fields into `ContentValues` or into
 * the `?` placeholders of the SQL strings returned further down, so each bind order must match its
 * statement's column order. `loadFromCursor` reads a row back into a model. `IdVal` is an
 * auto-increment key: inserts leave it out, and the saver writes the new row id back through
 * `updateAutoIncrement`.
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

public final class AssignmentList_Table_Table extends ModelAdapter<AssignmentList_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(AssignmentList_Table.class, "IdVal");

  public static final Property<Integer> Read = new Property<>(AssignmentList_Table.class, "Read");

  public static final Property<String> EndDate = new Property<>(AssignmentList_Table.class, "EndDate");

  public static final Property<String> SubjectName = new Property<>(AssignmentList_Table.class, "SubjectName");

  public static final Property<String> AssignmentId = new Property<>(AssignmentList_Table.class, "AssignmentId");

  public static final Property<String> StartDate = new Property<>(AssignmentList_Table.class, "StartDate");

  public static final Property<String> CreatedUserName = new Property<>(AssignmentList_Table.class, "CreatedUserName");

  public static final Property<String> UserId = new Property<>(AssignmentList_Table.class, "UserId");

  public static final Property<String> Remark = new Property<>(AssignmentList_Table.class, "Remark");

  public static final Property<String> Title = new Property<>(AssignmentList_Table.class, "Title");

  public static final Property<String> AttachmentCount = new Property<>(AssignmentList_Table.class, "AttachmentCount");

  public static final Property<String> BatchId = new Property<>(AssignmentList_Table.class, "BatchId");

  /**
   * Declared as `Boolean` but stored in an INTEGER column as 1 for true and 0 for false.
   */
  public static final Property<Boolean> IsAssignmentDocumentUpload = new Property<>(AssignmentList_Table.class, "IsAssignmentDocumentUpload");

  /**
   * Same order as the columns in `getCreationQuery` and `getCompiledStatementQuery`, key first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Read, EndDate, SubjectName, AssignmentId, StartDate, CreatedUserName, UserId, Remark, Title, AttachmentCount, BatchId, IsAssignmentDocumentUpload};

  public AssignmentList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AssignmentList_Table> getModelClass() {
    return AssignmentList_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`AssignmentList_Table`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when they are missing, so both "Title" and "`Title`" reach the "`Title`" case
    // below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Read`": {
        return Read;
      }
      case "`EndDate`": {
        return EndDate;
      }
      case "`SubjectName`": {
        return SubjectName;
      }
      case "`AssignmentId`": {
        return AssignmentId;
      }
      case "`StartDate`": {
        return StartDate;
      }
      case "`CreatedUserName`": {
        return CreatedUserName;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`Title`": {
        return Title;
      }
      case "`AttachmentCount`": {
        return AttachmentCount;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`IsAssignmentDocumentUpload`": {
        return IsAssignmentDocumentUpload;
      }
      default: {
        // An unknown name throws instead of returning null, so a column from another table fails
        // at once.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AssignmentList_Table model, Number id) {
    // `intValue` keeps only the low 32 bits, so a row id above `Integer.MAX_VALUE` would not fit
    // in `IdVal`.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AssignmentList_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, AssignmentList_Table model) {
    // `IdVal` is left out so that SQLite picks the key on insert; `bindToContentValues` adds it
    // when the full row is wanted.
    contentValues.put("`Read`", model.Read);
    contentValues.put("`EndDate`", model.getEndDate());
    contentValues.put("`SubjectName`", model.getSubjectName());
    contentValues.put("`AssignmentId`", model.getAssignmentId());
    contentValues.put("`StartDate`", model.getStartDate());
    contentValues.put("`CreatedUserName`", model.getCreatedUserName());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`Remark`", model.getRemark());
    contentValues.put("`Title`", model.getTitle());
    contentValues.put("`AttachmentCount`", model.getAttachmentCount());
    contentValues.put("`BatchId`", model.getBatchId());
    // Converts the boolean to 1 or 0 to match the INTEGER column.
    contentValues.put("`IsAssignmentDocumentUpload`", model.isAssignmentDocumentUpload() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, AssignmentList_Table model) {
    contentValues.put("`IdVal`", model.IdVal);
    // Puts the key first and then reuses the insert bindings, giving all 13 columns.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      AssignmentList_Table model, int start) {
    // `start` shifts every index. With `start` 0, `Read` goes to placeholder 1 of
    // `getInsertStatementQuery`, and `bindStringOrNull` binds SQL NULL when a getter returns null.
    sqLiteStatement.bindLong(1 + start, model.Read);
    sqLiteStatement.bindStringOrNull(2 + start, model.getEndDate());
    sqLiteStatement.bindStringOrNull(3 + start, model.getSubjectName());
    sqLiteStatement.bindStringOrNull(4 + start, model.getAssignmentId());
    sqLiteStatement.bindStringOrNull(5 + start, model.getStartDate());
    sqLiteStatement.bindStringOrNull(6 + start, model.getCreatedUserName());
    sqLiteStatement.bindStringOrNull(7 + start, model.getUserId());
    sqLiteStatement.bindStringOrNull(8 + start, model.getRemark());
    sqLiteStatement.bindStringOrNull(9 + start, model.getTitle());
    sqLiteStatement.bindStringOrNull(10 + start, model.getAttachmentCount());
    sqLiteStatement.bindStringOrNull(11 + start, model.getBatchId());
    sqLiteStatement.bindLong(12 + start, model.isAssignmentDocumentUpload() ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      AssignmentList_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
    // With the key at index 1, an offset of 1 moves `Read` to index 2 and the flag to index 13,
    // matching the 13 placeholders of `getCompiledStatementQuery`.
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      AssignmentList_Table model) {
    // Indexes 1 to 13 fill the SET list of `getUpdateStatementQuery`.
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindLong(2, model.Read);
    sqLiteStatement.bindStringOrNull(3, model.getEndDate());
    sqLiteStatement.bindStringOrNull(4, model.getSubjectName());
    sqLiteStatement.bindStringOrNull(5, model.getAssignmentId());
    sqLiteStatement.bindStringOrNull(6, model.getStartDate());
    sqLiteStatement.bindStringOrNull(7, model.getCreatedUserName());
    sqLiteStatement.bindStringOrNull(8, model.getUserId());
    sqLiteStatement.bindStringOrNull(9, model.getRemark());
    sqLiteStatement.bindStringOrNull(10, model.getTitle());
    sqLiteStatement.bindStringOrNull(11, model.getAttachmentCount());
    sqLiteStatement.bindStringOrNull(12, model.getBatchId());
    sqLiteStatement.bindLong(13, model.isAssignmentDocumentUpload() ? 1L : 0L);
    // The WHERE placeholder gets the same key as index 1, so the row keeps its id while the other
    // columns are rewritten.
    sqLiteStatement.bindLong(14, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      AssignmentList_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignmentList_Table model) {
    // A missing or NULL column gives 0 for the int getters and null for the string getters, so a
    // partial projection still loads.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.Read = cursor.getIntOrDefault("Read");
    model.setEndDate(cursor.getStringOrDefault("EndDate"));
    model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setStartDate(cursor.getStringOrDefault("StartDate"));
    model.setCreatedUserName(cursor.getStringOrDefault("CreatedUserName"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    int index_IsAssignmentDocumentUpload = cursor.getColumnIndex("IsAssignmentDocumentUpload");
    // A value of -1 means the cursor has no such column; both that case and a NULL cell load as
    // false.
    if (index_IsAssignmentDocumentUpload != -1 && !cursor.isNull(index_IsAssignmentDocumentUpload)) {
      model.setAssignmentDocumentUpload(cursor.getBoolean(index_IsAssignmentDocumentUpload));
    } else {
      model.setAssignmentDocumentUpload(false);
    }
  }

  @Override
  public final boolean exists(AssignmentList_Table model, DatabaseWrapper databaseWrapper) {
    // A key of 0 or less counts as never saved and skips the query. For example, a new model with
    // `IdVal` 0 returns false, so it is treated as new rather than updated.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AssignmentList_Table.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignmentList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The only condition is equality on the primary key, so at most one row can match.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op. AUTOINCREMENT stops SQLite from reusing ids
    // of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `AssignmentList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `EndDate` TEXT, `SubjectName` TEXT, `AssignmentId` TEXT, `StartDate` TEXT, `CreatedUserName` TEXT, `UserId` TEXT, `Remark` TEXT, `Title` TEXT, `AttachmentCount` TEXT, `BatchId` TEXT, `IsAssignmentDocumentUpload` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Twelve placeholders with no key column, in the order `bindToInsertStatement` binds them.
    return "INSERT INTO `AssignmentList_Table`(`Read`,`EndDate`,`SubjectName`,`AssignmentId`,`StartDate`,`CreatedUserName`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`BatchId`,`IsAssignmentDocumentUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AssignmentList_Table`(`IdVal`,`Read`,`EndDate`,`SubjectName`,`AssignmentId`,`StartDate`,`CreatedUserName`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`BatchId`,`IsAssignmentDocumentUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders in total: 13 for SET and one for the WHERE key.
    return "UPDATE `AssignmentList_Table` SET `IdVal`=?,`Read`=?,`EndDate`=?,`SubjectName`=?,`AssignmentId`=?,`StartDate`=?,`CreatedUserName`=?,`UserId`=?,`Remark`=?,`Title`=?,`AttachmentCount`=?,`BatchId`=?,`IsAssignmentDocumentUpload`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AssignmentList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<AssignmentList_Table> createSingleModelSaver() {
    // The saver suits the auto-increment key: after an insert it hands the new row id to
    // `updateAutoIncrement`.
    return new AutoIncrementModelSaver<>();
  }
}
