/*
 * Maps MyStaff objects to the SQLite table MyStaff for DBFlow. Each column has a static Property
 * for building queries, and the bind methods copy getter values into the placeholders of the
 * matching query string by position. loadFromCursor copies a row back through the setters. The key
 * IdVal is left out of inserts so SQLite assigns it, written back into the model by
 * updateAutoIncrement, and then used alone by update, delete and exists to find the row. Because
 * binding is by position, a column change touches the query strings and every bind method at once.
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
 * DBFlow adapter for MyStaff. The key is the auto-increment column IdVal.
 */
public final class MyStaff_Table extends ModelAdapter<MyStaff> {
  /**
   * Key column handle that getPrimaryConditionClause compares against the model's IdVal.
   */
  public static final Property<Integer> IdVal = new Property<>(MyStaff.class, "IdVal");

  public static final Property<String> Name = new Property<>(MyStaff.class, "Name");

  public static final Property<String> EmailId = new Property<>(MyStaff.class, "EmailId");

  public static final Property<String> EmployeePhoto = new Property<>(MyStaff.class, "EmployeePhoto");

  public static final Property<String> DateOfJoining = new Property<>(MyStaff.class, "DateOfJoining");

  public static final Property<String> Subjects = new Property<>(MyStaff.class, "Subjects");

  /**
   * Integer-typed, unlike the other data columns, to match the int GenderId and its INTEGER
   * column.
   */
  public static final Property<Integer> GenderId = new Property<>(MyStaff.class, "GenderId");

  public static final Property<String> DepartmentId = new Property<>(MyStaff.class, "DepartmentId");

  public static final Property<String> GroupName = new Property<>(MyStaff.class, "GroupName");

  public static final Property<String> BatchId = new Property<>(MyStaff.class, "BatchId");

  public static final Property<String> OrgId = new Property<>(MyStaff.class, "OrgId");

  public static final Property<String> UserId = new Property<>(MyStaff.class, "UserId");

  /**
   * Key first, then data columns in the order of getCreationQuery and getCompiledStatementQuery;
   * adding a field means adding it here and in each bind method and query string.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Name,EmailId,EmployeePhoto,DateOfJoining,Subjects,GenderId,DepartmentId,GroupName,BatchId,OrgId,UserId};

  public MyStaff_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyStaff> getModelClass() {
    return MyStaff.class;
  }

  @Override
  public final MyStaff newInstance() {
    return new MyStaff();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks only when missing, so "Name" and "`Name`" both match the quoted cases below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Name`": {
        return Name;
      }
      case "`EmailId`": {
        return EmailId;
      }
      case "`EmployeePhoto`": {
        return EmployeePhoto;
      }
      case "`DateOfJoining`": {
        return DateOfJoining;
      }
      case "`Subjects`": {
        return Subjects;
      }
      case "`GenderId`": {
        return GenderId;
      }
      case "`DepartmentId`": {
        return DepartmentId;
      }
      case "`GroupName`": {
        return GroupName;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`UserId`": {
        return UserId;
      }
      // Reached by names of other tables and by case mismatches such as "idval", because the
      // switch compares strings exactly.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MyStaff model, Number id) {
    // Receives the id SQLite assigned on insert and narrows it with intValue into the int field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(MyStaff model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<MyStaff> createSingleModelSaver() {
    // With this saver a save inserts without IdVal and then calls updateAutoIncrement, so the
    // model carries its new key afterwards.
    return new AutoIncrementModelSaver<MyStaff>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * IdVal is left out so SQLite assigns the key; null string getters store SQL NULL, while
   * GenderId always stores a number, 0 when unset.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MyStaff model) {
    values.put("`Name`", model.getName());
    values.put("`EmailId`", model.getEmailId());
    values.put("`EmployeePhoto`", model.getEmployeePhoto());
    values.put("`DateOfJoining`", model.getDateOfJoining());
    values.put("`Subjects`", model.getSubjects());
    // GenderId is put as an Integer rather than a string, matching its INTEGER column.
    values.put("`GenderId`", model.getGenderId());
    values.put("`DepartmentId`", model.getDepartmentId());
    values.put("`GroupName`", model.getGroupName());
    values.put("`BatchId`", model.getBatchId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, MyStaff model) {
    // Prepends the key for writes that must keep an existing IdVal.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * Writes positions start+1 to start+11. With start 0 that covers the eleven placeholders of
   * getInsertStatementQuery; bindToStatement passes 1, moving them to 2 through 12 behind the key.
   * Strings go through bindStringOrNull, GenderId through bindLong.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyStaff model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getName());
    statement.bindStringOrNull(2 + start, model.getEmailId());
    statement.bindStringOrNull(3 + start, model.getEmployeePhoto());
    statement.bindStringOrNull(4 + start, model.getDateOfJoining());
    statement.bindStringOrNull(5 + start, model.getSubjects());
    statement.bindLong(6 + start, model.getGenderId());
    statement.bindStringOrNull(7 + start, model.getDepartmentId());
    statement.bindStringOrNull(8 + start, model.getGroupName());
    statement.bindStringOrNull(9 + start, model.getBatchId());
    statement.bindStringOrNull(10 + start, model.getOrgId());
    statement.bindStringOrNull(11 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MyStaff model) {
    // IdVal takes position 1 of getCompiledStatementQuery, so the data columns are bound from
    // position 2.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Positions 1 to 12 match the SET list of getUpdateStatementQuery in order, starting with IdVal,
   * which is rewritten with its own value.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyStaff model) {
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getEmailId());
    statement.bindStringOrNull(4, model.getEmployeePhoto());
    statement.bindStringOrNull(5, model.getDateOfJoining());
    statement.bindStringOrNull(6, model.getSubjects());
    statement.bindLong(7, model.getGenderId());
    statement.bindStringOrNull(8, model.getDepartmentId());
    statement.bindStringOrNull(9, model.getGroupName());
    statement.bindStringOrNull(10, model.getBatchId());
    statement.bindStringOrNull(11, model.getOrgId());
    statement.bindStringOrNull(12, model.getUserId());
    // Position 13 fills WHERE IdVal = ?; a model still at 0 matches no AUTOINCREMENT row, as those
    // begin at 1.
    statement.bindLong(13, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyStaff model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyStaff model) {
    // Absent or NULL columns become 0 for IdVal and GenderId and null for strings, so a query
    // selecting only some columns leaves the rest at those defaults.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setName(cursor.getStringOrDefault("Name"));
    model.setEmailId(cursor.getStringOrDefault("EmailId"));
    model.setEmployeePhoto(cursor.getStringOrDefault("EmployeePhoto"));
    model.setDateOfJoining(cursor.getStringOrDefault("DateOfJoining"));
    model.setSubjects(cursor.getStringOrDefault("Subjects"));
    model.setGenderId(cursor.getIntOrDefault("GenderId"));
    model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
    model.setGroupName(cursor.getStringOrDefault("GroupName"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(MyStaff model, DatabaseWrapper wrapper) {
    // Models with IdVal 0 or below are reported missing without a query; others are checked by
    // counting rows with that key.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(MyStaff.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyStaff model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The condition holds only the key, so rows with equal data but different IdVal stay distinct.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows alone on a second run; AUTOINCREMENT
    // keeps keys of deleted rows from being reused, and GenderId is the only INTEGER data column.
    return "CREATE TABLE IF NOT EXISTS `MyStaff`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `EmailId` TEXT, `EmployeePhoto` TEXT, `DateOfJoining` TEXT, `Subjects` TEXT, `GenderId` INTEGER, `DepartmentId` TEXT, `GroupName` TEXT, `BatchId` TEXT, `OrgId` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`MyStaff`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MyStaff` SET `IdVal`=?,`Name`=?,`EmailId`=?,`EmployeePhoto`=?,`DateOfJoining`=?,`Subjects`=?,`GenderId`=?,`DepartmentId`=?,`GroupName`=?,`BatchId`=?,`OrgId`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eleven placeholders without IdVal, filled by bindToInsertStatement at start 0.
    return "INSERT INTO `MyStaff`(`Name`,`EmailId`,`EmployeePhoto`,`DateOfJoining`,`Subjects`,`GenderId`,`DepartmentId`,`GroupName`,`BatchId`,`OrgId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve placeholders with IdVal first, filled by bindToStatement.
    return "INSERT INTO `MyStaff`(`IdVal`,`Name`,`EmailId`,`EmployeePhoto`,`DateOfJoining`,`Subjects`,`GenderId`,`DepartmentId`,`GroupName`,`BatchId`,`OrgId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyStaff` WHERE `IdVal`=?";
  }
}
