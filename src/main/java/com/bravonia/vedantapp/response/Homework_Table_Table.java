/*
 * Maps Homework_Table objects to and from the SQLite table Homework_Table for DBFlow. It supplies
 * the SQL text for create, insert, update and delete, binds model values into the matching
 * placeholders, and reads rows back from a cursor. Every list of columns here uses the same order:
 * idVal first, then Read through HomeworkStatus. That order holds in ALL_COLUMN_PROPERTIES, the
 * queries and each bind method, so adding a column means touching all of them together. The key
 * idVal is read and written on the model's field directly, and every other column goes through a
 * getter or setter. Saves run through AutoIncrementModelSaver, and SQLite assigns idVal when a row
 * is inserted without one.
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
 * DBFlow adapter for Homework_Table. The key is the auto-increment column idVal.
 */
public final class Homework_Table_Table extends ModelAdapter<Homework_Table> {
  /**
   * Typed column handles used to build queries, as in idVal.eq(...) in getPrimaryConditionClause.
   * Each name must match its column in getCreationQuery.
   */
  public static final Property<Integer> idVal = new Property<>(Homework_Table.class, "idVal");

  public static final Property<Integer> Read = new Property<>(Homework_Table.class, "Read");

  public static final Property<String> UserId = new Property<>(Homework_Table.class, "UserId");

  public static final Property<String> TeacherName = new Property<>(Homework_Table.class, "TeacherName");

  public static final Property<String> SubjectName = new Property<>(Homework_Table.class, "SubjectName");

  public static final Property<String> ClassWork = new Property<>(Homework_Table.class, "ClassWork");

  public static final Property<String> HomeWork = new Property<>(Homework_Table.class, "HomeWork");

  public static final Property<String> ClassworkId = new Property<>(Homework_Table.class, "ClassworkId");

  public static final Property<String> WorkEndDate = new Property<>(Homework_Table.class, "WorkEndDate");

  public static final Property<String> WorkStartDate = new Property<>(Homework_Table.class, "WorkStartDate");

  public static final Property<String> AttachmentCount = new Property<>(Homework_Table.class, "AttachmentCount");

  public static final Property<String> BatchId = new Property<>(Homework_Table.class, "BatchId");

  public static final Property<String> HomeworkStatus = new Property<>(Homework_Table.class, "HomeworkStatus");

  /**
   * Kept in table-definition order with idVal first. getAllColumnProperties hands this same array
   * out rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,Read,UserId,TeacherName,SubjectName,ClassWork,HomeWork,ClassworkId,WorkEndDate,WorkStartDate,AttachmentCount,BatchId,HomeworkStatus};

  public Homework_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Homework_Table> getModelClass() {
    return Homework_Table.class;
  }

  @Override
  public final Homework_Table newInstance() {
    return new Homework_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are quoted with backticks before the switch, so both Read and `Read` resolve to the
    // same property. Any other name, including a column from another table, falls to the default
    // case and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`Read`": {
        return Read;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`TeacherName`": {
        return TeacherName;
      }
      case "`SubjectName`": {
        return SubjectName;
      }
      case "`ClassWork`": {
        return ClassWork;
      }
      case "`HomeWork`": {
        return HomeWork;
      }
      case "`ClassworkId`": {
        return ClassworkId;
      }
      case "`WorkEndDate`": {
        return WorkEndDate;
      }
      case "`WorkStartDate`": {
        return WorkStartDate;
      }
      case "`AttachmentCount`": {
        return AttachmentCount;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`HomeworkStatus`": {
        return HomeworkStatus;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Homework_Table model, Number id) {
    // The new key arrives as a Number and is narrowed with intValue, because the model stores it
    // in an int field.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Homework_Table model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must name the same column that getCreationQuery declares INTEGER PRIMARY KEY AUTOINCREMENT.
    return "idVal";
  }

  @Override
  public final ModelSaver<Homework_Table> createSingleModelSaver() {
    // The saver uses the auto-increment hooks above to write the assigned key back onto the model
    // after an insert.
    return new AutoIncrementModelSaver<Homework_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Homework_Table model) {
    // idVal is left out so that SQLite chooses the key. bindToContentValues adds it when the full
    // row, key included, is needed.
    values.put("`Read`", model.getRead());
    values.put("`UserId`", model.getUserId());
    values.put("`TeacherName`", model.getTeacherName());
    values.put("`SubjectName`", model.getSubjectName());
    values.put("`ClassWork`", model.getClassWork());
    values.put("`HomeWork`", model.getHomeWork());
    values.put("`ClassworkId`", model.getClassworkId());
    values.put("`WorkEndDate`", model.getWorkEndDate());
    values.put("`WorkStartDate`", model.getWorkStartDate());
    values.put("`AttachmentCount`", model.getAttachmentCount());
    values.put("`BatchId`", model.getBatchId());
    values.put("`HomeworkStatus`", model.getHomeworkStatus());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Homework_Table model) {
    // Puts the key first, then reuses bindToInsertValues for the remaining twelve columns, so
    // those columns are listed in one place.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Homework_Table model,
      int start) {
    // start shifts every placeholder. With start 0, Read binds to position 1 and HomeworkStatus to
    // 12, filling the twelve ? of getInsertStatementQuery. bindToStatement passes 1, so they land
    // on positions 2 through 13 after idVal. Read uses bindLong, and each String uses
    // bindStringOrNull so a null field becomes SQL NULL.
    statement.bindLong(1 + start, model.getRead());
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getTeacherName());
    statement.bindStringOrNull(4 + start, model.getSubjectName());
    statement.bindStringOrNull(5 + start, model.getClassWork());
    statement.bindStringOrNull(6 + start, model.getHomeWork());
    statement.bindStringOrNull(7 + start, model.getClassworkId());
    statement.bindStringOrNull(8 + start, model.getWorkEndDate());
    statement.bindStringOrNull(9 + start, model.getWorkStartDate());
    statement.bindStringOrNull(10 + start, model.getAttachmentCount());
    statement.bindStringOrNull(11 + start, model.getBatchId());
    statement.bindStringOrNull(12 + start, model.getHomeworkStatus());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Homework_Table model) {
    // Position 1 takes idVal, which together with the shifted columns fills the thirteen
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Homework_Table model) {
    // Binds fourteen parameters. Positions 1 to 13 fill the SET list of getUpdateStatementQuery,
    // and 14 fills WHERE idVal. The row is found by its current key, and idVal is written back
    // with that same value.
    statement.bindLong(1, model.idVal);
    statement.bindLong(2, model.getRead());
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindStringOrNull(4, model.getTeacherName());
    statement.bindStringOrNull(5, model.getSubjectName());
    statement.bindStringOrNull(6, model.getClassWork());
    statement.bindStringOrNull(7, model.getHomeWork());
    statement.bindStringOrNull(8, model.getClassworkId());
    statement.bindStringOrNull(9, model.getWorkEndDate());
    statement.bindStringOrNull(10, model.getWorkStartDate());
    statement.bindStringOrNull(11, model.getAttachmentCount());
    statement.bindStringOrNull(12, model.getBatchId());
    statement.bindStringOrNull(13, model.getHomeworkStatus());
    statement.bindLong(14, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Homework_Table model) {
    // Binds the single placeholder of getDeleteStatementQuery. A model whose idVal matches no row
    // deletes nothing.
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Homework_Table model) {
    // Each value is looked up by column name, so the order of these calls does not matter. A
    // column that is absent or NULL yields the default: 0 for the int fields and null for the
    // String fields.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setRead(cursor.getIntOrDefault("Read"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setTeacherName(cursor.getStringOrDefault("TeacherName"));
    model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
    model.setClassWork(cursor.getStringOrDefault("ClassWork"));
    model.setHomeWork(cursor.getStringOrDefault("HomeWork"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setWorkEndDate(cursor.getStringOrDefault("WorkEndDate"));
    model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
    model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setHomeworkStatus(cursor.getStringOrDefault("HomeworkStatus"));
  }

  @Override
  public final boolean exists(Homework_Table model, DatabaseWrapper wrapper) {
    // A model with idVal 0 or below counts as unsaved and no query runs. Otherwise a COUNT over
    // the key clause decides. For example, idVal 5 counts rows where idVal = 5 and returns true
    // only if that row is stored.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(Homework_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Homework_Table model) {
    // The clause holds a single equality on idVal, so the key alone identifies a row for exists
    // and related lookups.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched. Editing the column list here therefore
    // does not change a table already created on the device.
    return "CREATE TABLE IF NOT EXISTS `Homework_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `UserId` TEXT, `TeacherName` TEXT, `SubjectName` TEXT, `ClassWork` TEXT, `HomeWork` TEXT, `ClassworkId` TEXT, `WorkEndDate` TEXT, `WorkStartDate` TEXT, `AttachmentCount` TEXT, `BatchId` TEXT, `HomeworkStatus` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`Homework_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The thirteen SET placeholders come before the WHERE placeholder, which is why
    // bindToUpdateStatement binds idVal twice.
    return "UPDATE `Homework_Table` SET `idVal`=?,`Read`=?,`UserId`=?,`TeacherName`=?,`SubjectName`=?,`ClassWork`=?,`HomeWork`=?,`ClassworkId`=?,`WorkEndDate`=?,`WorkStartDate`=?,`AttachmentCount`=?,`BatchId`=?,`HomeworkStatus`=? WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has no idVal column, so SQLite assigns the key. The twelve placeholders line up with
    // bindToInsertStatement at start 0.
    return "INSERT INTO `Homework_Table`(`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`,`HomeworkStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes idVal for inserting a row with a known key. It has thirteen placeholders, filled by
    // bindToStatement.
    return "INSERT INTO `Homework_Table`(`idVal`,`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`,`HomeworkStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Homework_Table` WHERE `idVal`=?";
  }
}
