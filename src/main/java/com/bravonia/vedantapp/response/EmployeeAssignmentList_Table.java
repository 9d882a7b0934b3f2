/*
 * Maps EmployeeAssignmentList objects to rows of the EmployeeAssignmentList SQLite table for
 * DBFlow. The static Property constants describe each column and serve query building, getProperty
 * and the primary-key clause. Four SQL strings (insert, full insert, update, delete) are each
 * paired with a bind method, and their placeholder positions must stay in step when a column is
 * added or reordered. idVal is the autoincrement key: the saver reads it through
 * getAutoIncrementingId and writes the generated value back through updateAutoIncrement.
 * loadFromCursor turns a row back into a model, and the boolean column is stored as INTEGER 1 or
 * 0.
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

public final class EmployeeAssignmentList_Table extends ModelAdapter<EmployeeAssignmentList> {

  /**
   * Autoincrement primary key; every method here reads and writes it through the field model.idVal
   * rather than through an accessor.
   */
  public static final Property<Integer> idVal = new Property<Integer>(EmployeeAssignmentList.class, "idVal");

  public static final Property<String> SubjectId = new Property<String>(EmployeeAssignmentList.class, "SubjectId");

  public static final Property<String> AssignmentId = new Property<String>(EmployeeAssignmentList.class, "AssignmentId");

  public static final Property<String> AttachmentCount = new Property<String>(EmployeeAssignmentList.class, "AttachmentCount");

  public static final Property<String> AssignedDate = new Property<String>(EmployeeAssignmentList.class, "AssignedDate");

  public static final Property<String> DueDate = new Property<String>(EmployeeAssignmentList.class, "DueDate");

  public static final Property<String> Remark = new Property<String>(EmployeeAssignmentList.class, "Remark");

  public static final Property<String> SubjectTitle = new Property<String>(EmployeeAssignmentList.class, "SubjectTitle");

  public static final Property<String> Title = new Property<String>(EmployeeAssignmentList.class, "Title");

  /**
   * Stored as INTEGER: the binders write 1 or 0 and loadFromCursor reads it back with getBoolean.
   */
  public static final Property<Boolean> IsAssignmentDocumentUpload = new Property<Boolean>(EmployeeAssignmentList.class, "IsAssignmentDocumentUpload");

  public static final Property<String> UserId = new Property<String>(EmployeeAssignmentList.class, "UserId");

  /**
   * Same order as the columns in the creation query and the full insert query;
   * getAllColumnProperties hands out this one shared array, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, SubjectId, AssignmentId, AttachmentCount, AssignedDate, DueDate, Remark, SubjectTitle, Title, IsAssignmentDocumentUpload, UserId};

  public EmployeeAssignmentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmployeeAssignmentList> getModelClass() {
    return EmployeeAssignmentList.class;
  }

  @Override
  public final String getTableName() {
    return "`EmployeeAssignmentList`";
  }

  @Override
  public final EmployeeAssignmentList newInstance() {
    return new EmployeeAssignmentList();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final Number getAutoIncrementingId(EmployeeAssignmentList model) {
    return model.idVal;
  }

  @Override
  public final void updateAutoIncrement(EmployeeAssignmentList model, Number id) {
    // Receives the key produced by an insert; intValue() narrows it to the int range.
    model.idVal = id.intValue();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks when they are missing, so both "Title" and "`Title`" reach the
    // same case label below.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`AssignmentId`": {
        return AssignmentId;
      }
      case "`AttachmentCount`": {
        return AttachmentCount;
      }
      case "`AssignedDate`": {
        return AssignedDate;
      }
      case "`DueDate`": {
        return DueDate;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`SubjectTitle`": {
        return SubjectTitle;
      }
      case "`Title`": {
        return Title;
      }
      case "`IsAssignmentDocumentUpload`": {
        return IsAssignmentDocumentUpload;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        // Any name not in the list throws, including a name that differs only in letter case.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // Only idVal is constrained; every other column accepts NULL, and the boolean column is an
    // INTEGER.
    return "CREATE TABLE IF NOT EXISTS `EmployeeAssignmentList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `SubjectId` TEXT, `AssignmentId` TEXT, `AttachmentCount` TEXT, `AssignedDate` TEXT, `DueDate` TEXT, `Remark` TEXT, `SubjectTitle` TEXT, `Title` TEXT, `IsAssignmentDocumentUpload` INTEGER, `UserId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out idVal so SQLite assigns the key; its 10 placeholders are filled by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `EmployeeAssignmentList`(`SubjectId`,`AssignmentId`,`AttachmentCount`,`AssignedDate`,`DueDate`,`Remark`,`SubjectTitle`,`Title`,`IsAssignmentDocumentUpload`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes idVal as placeholder 1; bindToStatement binds it and then calls
    // bindToInsertStatement with start 1, which shifts SubjectId to 2 and UserId to 11.
    return "INSERT INTO `EmployeeAssignmentList`(`idVal`,`SubjectId`,`AssignmentId`,`AttachmentCount`,`AssignedDate`,`DueDate`,`Remark`,`SubjectTitle`,`Title`,`IsAssignmentDocumentUpload`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<EmployeeAssignmentList> createSingleModelSaver() {
    // Works together with getAutoIncrementingColumnName and updateAutoIncrement so that idVal can
    // be filled from the insert.
    return new AutoIncrementModelSaver<EmployeeAssignmentList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmployeeAssignmentList model) {
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`AssignmentId`", model.getAssignmentId());
    values.put("`AttachmentCount`", model.getAttachmentCount());
    values.put("`AssignedDate`", model.getAssignedDate());
    values.put("`DueDate`", model.getDueDate());
    values.put("`Remark`", model.getRemark());
    values.put("`SubjectTitle`", model.getSubjectTitle());
    values.put("`Title`", model.getTitle());
    values.put("`IsAssignmentDocumentUpload`", model.isAssignmentDocumentUpload()  ? 1 : 0);
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmployeeAssignmentList model) {
    // Puts the key first and then reuses the insert binding for the remaining columns, so the two
    // methods cannot drift apart.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, EmployeeAssignmentList model, int start) {
    sqLiteStatement.bindStringOrNull(1 + start, model.getSubjectId());
    sqLiteStatement.bindStringOrNull(2 + start, model.getAssignmentId());
    sqLiteStatement.bindStringOrNull(3 + start, model.getAttachmentCount());
    sqLiteStatement.bindStringOrNull(4 + start, model.getAssignedDate());
    sqLiteStatement.bindStringOrNull(5 + start, model.getDueDate());
    sqLiteStatement.bindStringOrNull(6 + start, model.getRemark());
    sqLiteStatement.bindStringOrNull(7 + start, model.getSubjectTitle());
    sqLiteStatement.bindStringOrNull(8 + start, model.getTitle());
    sqLiteStatement.bindLong(9 + start, model.isAssignmentDocumentUpload() ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(10 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, EmployeeAssignmentList model) {
    sqLiteStatement.bindLong(1, model.idVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      EmployeeAssignmentList model) {
    // Twelve placeholders: 1 sets idVal, 2 to 11 set the columns in insert order, and 12 is the
    // WHERE key. Binding idVal twice keeps the row's key unchanged.
    sqLiteStatement.bindLong(1, model.idVal);
    sqLiteStatement.bindStringOrNull(2, model.getSubjectId());
    sqLiteStatement.bindStringOrNull(3, model.getAssignmentId());
    sqLiteStatement.bindStringOrNull(4, model.getAttachmentCount());
    sqLiteStatement.bindStringOrNull(5, model.getAssignedDate());
    sqLiteStatement.bindStringOrNull(6, model.getDueDate());
    sqLiteStatement.bindStringOrNull(7, model.getRemark());
    sqLiteStatement.bindStringOrNull(8, model.getSubjectTitle());
    sqLiteStatement.bindStringOrNull(9, model.getTitle());
    sqLiteStatement.bindLong(10, model.isAssignmentDocumentUpload() ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(11, model.getUserId());
    sqLiteStatement.bindLong(12, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      EmployeeAssignmentList model) {
    sqLiteStatement.bindLong(1, model.idVal);
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmployeeAssignmentList` WHERE `idVal`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EmployeeAssignmentList` SET `idVal`=?,`SubjectId`=?,`AssignmentId`=?,`AttachmentCount`=?,`AssignedDate`=?,`DueDate`=?,`Remark`=?,`SubjectTitle`=?,`Title`=?,`IsAssignmentDocumentUpload`=?,`UserId`=? WHERE `idVal`=?";
  }

  @Override
  public final boolean exists(EmployeeAssignmentList model, DatabaseWrapper wrapper) {
    // A model with idVal of 0 or below counts as unsaved without touching the database; otherwise
    // the method counts rows matching the key clause.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(EmployeeAssignmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmployeeAssignmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause has idVal as its only condition; both exists and DBFlow's update and delete
    // paths rely on it.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmployeeAssignmentList model) {
    // The OrDefault readers fall back to a default (0 for int, null for String) when a column is
    // absent or NULL.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
    model.setAssignedDate(cursor.getStringOrDefault("AssignedDate"));
    model.setDueDate(cursor.getStringOrDefault("DueDate"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setSubjectTitle(cursor.getStringOrDefault("SubjectTitle"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    // getColumnIndex returns -1 when the column is not in the result set; an absent or NULL value
    // becomes false instead of failing.
    int index_IsAssignmentDocumentUpload = cursor.getColumnIndex("IsAssignmentDocumentUpload");
    if(index_IsAssignmentDocumentUpload != -1 && !cursor.isNull(index_IsAssignmentDocumentUpload)) {
      model.setAssignmentDocumentUpload(cursor.getBoolean(index_IsAssignmentDocumentUpload));
    } else {
      model.setAssignmentDocumentUpload(false);
    }
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }
}
