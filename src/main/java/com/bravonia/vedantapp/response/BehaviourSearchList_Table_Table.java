/*
 * Maps BehaviourSearchList_Table models to and from the SQLite table of that name for DBFlow. The
 * ten static Property fields name the columns. Bind methods copy model getters into ContentValues
 * or prepared statements in the order of the SQL strings at the end, and loadFromCursor copies
 * columns back through the setters. Every column apart from the IdVal key is nullable TEXT, so
 * binding needs no type conversion. Row lookup, update and delete all key on IdVal only.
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
 * DBFlow adapter for BehaviourSearchList_Table. The key is the auto-increment column IdVal.
 */
public final class BehaviourSearchList_Table_Table extends ModelAdapter<BehaviourSearchList_Table> {
  public static final Property<Integer> IdVal = new Property<>(BehaviourSearchList_Table.class, "IdVal");

  public static final Property<String> BehaviourId = new Property<>(BehaviourSearchList_Table.class, "BehaviourId");

  public static final Property<String> BehaviourDate = new Property<>(BehaviourSearchList_Table.class, "BehaviourDate");

  public static final Property<String> BehaviourTitle = new Property<>(BehaviourSearchList_Table.class, "BehaviourTitle");

  public static final Property<String> BehaviourTypeTitle = new Property<>(BehaviourSearchList_Table.class, "BehaviourTypeTitle");

  public static final Property<String> BehaviourRemark = new Property<>(BehaviourSearchList_Table.class, "BehaviourRemark");

  public static final Property<String> StudentName = new Property<>(BehaviourSearchList_Table.class, "StudentName");

  public static final Property<String> IdNo = new Property<>(BehaviourSearchList_Table.class, "IdNo");

  public static final Property<String> ClassDiv = new Property<>(BehaviourSearchList_Table.class, "ClassDiv");

  public static final Property<String> LoginUserId = new Property<>(BehaviourSearchList_Table.class, "LoginUserId");

  /**
   * Ten entries in table column order; getAllColumnProperties returns this array directly.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,BehaviourId,BehaviourDate,BehaviourTitle,BehaviourTypeTitle,BehaviourRemark,StudentName,IdNo,ClassDiv,LoginUserId};

  public BehaviourSearchList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BehaviourSearchList_Table> getModelClass() {
    return BehaviourSearchList_Table.class;
  }

  @Override
  public final BehaviourSearchList_Table newInstance() {
    // Needs the model's no-argument constructor; loadFromCursor then fills the new instance.
    return new BehaviourSearchList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalizes the name to backtick quoting, so BehaviourId and `BehaviourId` both match;
    // comparison is case-sensitive, so behaviourid throws below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`BehaviourId`": {
        return BehaviourId;
      }
      case "`BehaviourDate`": {
        return BehaviourDate;
      }
      case "`BehaviourTitle`": {
        return BehaviourTitle;
      }
      case "`BehaviourTypeTitle`": {
        return BehaviourTypeTitle;
      }
      case "`BehaviourRemark`": {
        return BehaviourRemark;
      }
      case "`StudentName`": {
        return StudentName;
      }
      case "`IdNo`": {
        return IdNo;
      }
      case "`ClassDiv`": {
        return ClassDiv;
      }
      case "`LoginUserId`": {
        return LoginUserId;
      }
      default: {
        // Reached for any name outside the ten columns after quoting.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(BehaviourSearchList_Table model, Number id) {
    // Stores the key produced by an insert, narrowed with intValue to the int field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(BehaviourSearchList_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Same name as the IdVal property and the AUTOINCREMENT column in getCreationQuery.
    return "IdVal";
  }

  @Override
  public final ModelSaver<BehaviourSearchList_Table> createSingleModelSaver() {
    // Fits because IdVal is auto-incremented: after inserting, the saver copies the new key onto
    // the model through updateAutoIncrement.
    return new AutoIncrementModelSaver<BehaviourSearchList_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BehaviourSearchList_Table model) {
    // IdVal is omitted so SQLite assigns it; the nine text values go in column order.
    values.put("`BehaviourId`", model.getBehaviourId());
    values.put("`BehaviourDate`", model.getBehaviourDate());
    values.put("`BehaviourTitle`", model.getBehaviourTitle());
    values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
    values.put("`BehaviourRemark`", model.getBehaviourRemark());
    values.put("`StudentName`", model.getStudentName());
    values.put("`IdNo`", model.getIdNo());
    values.put("`ClassDiv`", model.getClassDiv());
    values.put("`LoginUserId`", model.getLoginUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, BehaviourSearchList_Table model) {
    // Puts the key, then delegates to bindToInsertValues for the other nine columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BehaviourSearchList_Table model,
      int start) {
    // Offset by start: start 0 fills placeholders 1 to 9 of the insert query, and start 1, from
    // bindToStatement, fills 2 to 10; bindStringOrNull binds SQL NULL when a getter returns null.
    statement.bindStringOrNull(1 + start, model.getBehaviourId());
    statement.bindStringOrNull(2 + start, model.getBehaviourDate());
    statement.bindStringOrNull(3 + start, model.getBehaviourTitle());
    statement.bindStringOrNull(4 + start, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(5 + start, model.getBehaviourRemark());
    statement.bindStringOrNull(6 + start, model.getStudentName());
    statement.bindStringOrNull(7 + start, model.getIdNo());
    statement.bindStringOrNull(8 + start, model.getClassDiv());
    statement.bindStringOrNull(9 + start, model.getLoginUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
    // Binds IdVal at position 1 of the ten-placeholder compiled query, so the other columns follow
    // from 2 onward.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
    // Eleven placeholders: IdVal at 1 for SET, the nine text columns at 2 to 10, and IdVal at 11
    // for the WHERE clause.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getBehaviourId());
    statement.bindStringOrNull(3, model.getBehaviourDate());
    statement.bindStringOrNull(4, model.getBehaviourTitle());
    statement.bindStringOrNull(5, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(6, model.getBehaviourRemark());
    statement.bindStringOrNull(7, model.getStudentName());
    statement.bindStringOrNull(8, model.getIdNo());
    statement.bindStringOrNull(9, model.getClassDiv());
    statement.bindStringOrNull(10, model.getLoginUserId());
    statement.bindLong(11, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
    // The single placeholder of the delete query is the key.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BehaviourSearchList_Table model) {
    // Uses cursor defaults for missing or null columns, so an absent key loads as 0.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setBehaviourId(cursor.getStringOrDefault("BehaviourId"));
    model.setBehaviourDate(cursor.getStringOrDefault("BehaviourDate"));
    model.setBehaviourTitle(cursor.getStringOrDefault("BehaviourTitle"));
    model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
    model.setBehaviourRemark(cursor.getStringOrDefault("BehaviourRemark"));
    model.setStudentName(cursor.getStringOrDefault("StudentName"));
    model.setIdNo(cursor.getStringOrDefault("IdNo"));
    model.setClassDiv(cursor.getStringOrDefault("ClassDiv"));
    model.setLoginUserId(cursor.getStringOrDefault("LoginUserId"));
  }

  @Override
  public final boolean exists(BehaviourSearchList_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less short-circuits to false, so unsaved models never trigger the count query.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(BehaviourSearchList_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BehaviourSearchList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Equality on IdVal alone; BehaviourId has no unique constraint, so two inserts with the same
    // BehaviourId give two rows.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing the keys of deleted rows; the table name matches the
    // model class, not the adapter.
    return "CREATE TABLE IF NOT EXISTS `BehaviourSearchList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BehaviourId` TEXT, `BehaviourDate` TEXT, `BehaviourTitle` TEXT, `BehaviourTypeTitle` TEXT, `BehaviourRemark` TEXT, `StudentName` TEXT, `IdNo` TEXT, `ClassDiv` TEXT, `LoginUserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted, like every column name in the bind maps.
    return "`BehaviourSearchList_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Rewrites all ten columns, IdVal included, and selects the row with the same IdVal.
    return "UPDATE `BehaviourSearchList_Table` SET `IdVal`=?,`BehaviourId`=?,`BehaviourDate`=?,`BehaviourTitle`=?,`BehaviourTypeTitle`=?,`BehaviourRemark`=?,`StudentName`=?,`IdNo`=?,`ClassDiv`=?,`LoginUserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine columns without IdVal, in bindToInsertStatement order.
    return "INSERT INTO `BehaviourSearchList_Table`(`BehaviourId`,`BehaviourDate`,`BehaviourTitle`,`BehaviourTypeTitle`,`BehaviourRemark`,`StudentName`,`IdNo`,`ClassDiv`,`LoginUserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten columns with IdVal first, in bindToStatement order.
    return "INSERT INTO `BehaviourSearchList_Table`(`IdVal`,`BehaviourId`,`BehaviourDate`,`BehaviourTitle`,`BehaviourTypeTitle`,`BehaviourRemark`,`StudentName`,`IdNo`,`ClassDiv`,`LoginUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key; bindToDeleteStatement supplies IdVal.
    return "DELETE FROM `BehaviourSearchList_Table` WHERE `IdVal`=?";
  }
}
