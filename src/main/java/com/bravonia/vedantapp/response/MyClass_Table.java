/*
 * Maps MyClass objects to and from the SQLite table MyClass for DBFlow. It supplies the SQL text
 * for create, insert, update and delete, binds values into the placeholders and loads rows from a
 * cursor. Columns always follow one order: IdVal, UserSourceId, OrgId, BatchId, Name, RollNo,
 * Photo, GenderId. That order must match in ALL_COLUMN_PROPERTIES, the queries and each bind
 * method. Unlike the homework adapter, every value, the key included, goes through the model's
 * getters and setters. Saves use AutoIncrementModelSaver, so SQLite assigns IdVal on insert.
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
 * DBFlow adapter for MyClass. The key is the auto-increment column IdVal.
 */
public final class MyClass_Table extends ModelAdapter<MyClass> {
  /**
   * Handle for the auto-increment key, used by getPrimaryConditionClause to match rows.
   */
  public static final Property<Integer> IdVal = new Property<>(MyClass.class, "IdVal");

  public static final Property<String> UserSourceId = new Property<>(MyClass.class, "UserSourceId");

  public static final Property<String> OrgId = new Property<>(MyClass.class, "OrgId");

  public static final Property<String> BatchId = new Property<>(MyClass.class, "BatchId");

  public static final Property<String> Name = new Property<>(MyClass.class, "Name");

  public static final Property<String> RollNo = new Property<>(MyClass.class, "RollNo");

  public static final Property<String> Photo = new Property<>(MyClass.class, "Photo");

  /**
   * The only non-key integer column. It is bound with bindLong and stored as INTEGER.
   */
  public static final Property<Integer> GenderId = new Property<>(MyClass.class, "GenderId");

  /**
   * Eight entries in table order, returned as-is by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserSourceId,OrgId,BatchId,Name,RollNo,Photo,GenderId};

  public MyClass_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyClass> getModelClass() {
    return MyClass.class;
  }

  @Override
  public final MyClass newInstance() {
    return new MyClass();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both GenderId and `GenderId` resolve. Any name outside this table throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`Name`": {
        return Name;
      }
      case "`RollNo`": {
        return RollNo;
      }
      case "`Photo`": {
        return Photo;
      }
      case "`GenderId`": {
        return GenderId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MyClass model, Number id) {
    // The assigned key is narrowed with intValue before the setter stores it.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyClass model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must match the AUTOINCREMENT column in getCreationQuery.
    return "IdVal";
  }

  @Override
  public final ModelSaver<MyClass> createSingleModelSaver() {
    return new AutoIncrementModelSaver<MyClass>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MyClass model) {
    // IdVal is omitted so SQLite picks the key. bindToContentValues prepends it when the key must
    // be written too.
    values.put("`UserSourceId`", model.getUserSourceId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`BatchId`", model.getBatchId());
    values.put("`Name`", model.getName());
    values.put("`RollNo`", model.getRollNo());
    values.put("`Photo`", model.getPhoto());
    values.put("`GenderId`", model.getGenderId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, MyClass model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyClass model,
      int start) {
    // start offsets every position. At start 0, UserSourceId lands on 1 and GenderId on 7, filling
    // the seven ? of getInsertStatementQuery. With start 1 from bindToStatement, they move to 2
    // through 8.
    statement.bindStringOrNull(1 + start, model.getUserSourceId());
    statement.bindStringOrNull(2 + start, model.getOrgId());
    statement.bindStringOrNull(3 + start, model.getBatchId());
    statement.bindStringOrNull(4 + start, model.getName());
    statement.bindStringOrNull(5 + start, model.getRollNo());
    statement.bindStringOrNull(6 + start, model.getPhoto());
    // GenderId always binds a number here. A model that never set it is written as whatever its
    // getter returns, never NULL.
    statement.bindLong(7 + start, model.getGenderId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MyClass model) {
    // Position 1 takes the key, which together with the shifted columns fills the eight
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyClass model) {
    // Nine parameters: 1 to 8 fill the SET list and 9 fills WHERE IdVal. The lookup uses the
    // current key, and IdVal is rewritten unchanged.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2, model.getUserSourceId());
    statement.bindStringOrNull(3, model.getOrgId());
    statement.bindStringOrNull(4, model.getBatchId());
    statement.bindStringOrNull(5, model.getName());
    statement.bindStringOrNull(6, model.getRollNo());
    statement.bindStringOrNull(7, model.getPhoto());
    statement.bindLong(8, model.getGenderId());
    statement.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyClass model) {
    // Fills the single placeholder of getDeleteStatementQuery with the model's key.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyClass model) {
    // Values are fetched by column name. A missing or NULL column gives 0 for IdVal and GenderId
    // and null for the String columns.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setName(cursor.getStringOrDefault("Name"));
    model.setRollNo(cursor.getStringOrDefault("RollNo"));
    model.setPhoto(cursor.getStringOrDefault("Photo"));
    model.setGenderId(cursor.getIntOrDefault("GenderId"));
  }

  @Override
  public final boolean exists(MyClass model, DatabaseWrapper wrapper) {
    // The short-circuit skips the query for any IdVal of 0 or less. For IdVal 7 it counts rows
    // where IdVal = 7.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(MyClass.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyClass model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key alone forms the condition, so exists, update and delete all target one row by IdVal.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps an existing table as it is, so column edits here do not reach a table
    // already created.
    return "CREATE TABLE IF NOT EXISTS `MyClass`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserSourceId` TEXT, `OrgId` TEXT, `BatchId` TEXT, `Name` TEXT, `RollNo` TEXT, `Photo` TEXT, `GenderId` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`MyClass`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list binds IdVal too, which is why bindToUpdateStatement writes the key at positions
    // 1 and 9.
    return "UPDATE `MyClass` SET `IdVal`=?,`UserSourceId`=?,`OrgId`=?,`BatchId`=?,`Name`=?,`RollNo`=?,`Photo`=?,`GenderId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // The key column is left out so SQLite generates it on insert.
    return "INSERT INTO `MyClass`(`UserSourceId`,`OrgId`,`BatchId`,`Name`,`RollNo`,`Photo`,`GenderId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal for inserting a row whose key is already known.
    return "INSERT INTO `MyClass`(`IdVal`,`UserSourceId`,`OrgId`,`BatchId`,`Name`,`RollNo`,`Photo`,`GenderId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key only. Other columns play no part in matching.
    return "DELETE FROM `MyClass` WHERE `IdVal`=?";
  }
}
