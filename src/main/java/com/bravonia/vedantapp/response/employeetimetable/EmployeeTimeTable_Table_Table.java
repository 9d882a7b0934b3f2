/*
 * Maps EmployeeTimeTable_Table objects to and from rows of one SQLite table for DBFlow, which
 * calls these methods when it saves, updates, deletes and loads rows. Each SQL string below fixes
 * a column order, and the matching bind method fills its ? placeholders in that same order, so the
 * two must change together. The insert forms leave IdVal out so the database assigns it, and the
 * new id comes back through updateAutoIncrement. Updates, deletes and exists all find a row by
 * IdVal alone.
 */
package com.bravonia.vedantapp.response.employeetimetable;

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
 * DBFlow adapter for EmployeeTimeTable_Table. The key is the auto-increment column IdVal.
 */
public final class EmployeeTimeTable_Table_Table extends ModelAdapter<EmployeeTimeTable_Table> {
  /**
   * Key column. exists treats a model whose IdVal is 0 or below as not stored.
   */
  public static final Property<Integer> IdVal = new Property<>(EmployeeTimeTable_Table.class, "IdVal");

  /**
   * The only Integer column besides the key. The weekday and user columns are all TEXT.
   */
  public static final Property<Integer> LectureNo = new Property<>(EmployeeTimeTable_Table.class, "LectureNo");

  public static final Property<String> Monday = new Property<>(EmployeeTimeTable_Table.class, "Monday");

  public static final Property<String> Tuesday = new Property<>(EmployeeTimeTable_Table.class, "Tuesday");

  public static final Property<String> Wednesday = new Property<>(EmployeeTimeTable_Table.class, "Wednesday");

  public static final Property<String> Thursday = new Property<>(EmployeeTimeTable_Table.class, "Thursday");

  public static final Property<String> Friday = new Property<>(EmployeeTimeTable_Table.class, "Friday");

  public static final Property<String> Saturday = new Property<>(EmployeeTimeTable_Table.class, "Saturday");

  public static final Property<String> Sunday = new Property<>(EmployeeTimeTable_Table.class, "Sunday");

  public static final Property<String> UserId = new Property<>(EmployeeTimeTable_Table.class, "UserId");

  /**
   * The order matches the columns of getCompiledStatementQuery and getCreationQuery, with IdVal
   * first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,LectureNo,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday,UserId};

  public EmployeeTimeTable_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmployeeTimeTable_Table> getModelClass() {
    return EmployeeTimeTable_Table.class;
  }

  @Override
  public final EmployeeTimeTable_Table newInstance() {
    return new EmployeeTimeTable_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps a bare name in backticks, so "Monday" and "`Monday`" reach the same case. The switch
    // is case-sensitive, so "monday" falls through to the default.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`LectureNo`": {
        return LectureNo;
      }
      case "`Monday`": {
        return Monday;
      }
      case "`Tuesday`": {
        return Tuesday;
      }
      case "`Wednesday`": {
        return Wednesday;
      }
      case "`Thursday`": {
        return Thursday;
      }
      case "`Friday`": {
        return Friday;
      }
      case "`Saturday`": {
        return Saturday;
      }
      case "`Sunday`": {
        return Sunday;
      }
      case "`UserId`": {
        return UserId;
      }
      // A column name from another table, or a misspelled one, ends here instead of returning
      // null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmployeeTimeTable_Table model, Number id) {
    // Stores the row id the database generated for an insert. intValue narrows the Number to int.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(EmployeeTimeTable_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<EmployeeTimeTable_Table> createSingleModelSaver() {
    // After an insert, the auto-increment saver writes the new row id back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<EmployeeTimeTable_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmployeeTimeTable_Table model) {
    // Leaves IdVal out so SQLite assigns it. The keys are backtick-quoted to match the quoted
    // column names.
    values.put("`LectureNo`", model.getLectureNo());
    values.put("`Monday`", model.getMonday());
    values.put("`Tuesday`", model.getTuesday());
    values.put("`Wednesday`", model.getWednesday());
    values.put("`Thursday`", model.getThursday());
    values.put("`Friday`", model.getFriday());
    values.put("`Saturday`", model.getSaturday());
    values.put("`Sunday`", model.getSunday());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmployeeTimeTable_Table model) {
    // Puts the key first, then the other nine columns, which gives all ten columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmployeeTimeTable_Table model,
      int start) {
    // Positions are 1-based and shifted by start. With start 0, LectureNo fills 1 and UserId fills
    // 9, the nine placeholders of getInsertStatementQuery. The int lecture number is widened to
    // long, and null strings bind SQL NULL.
    statement.bindLong(1 + start, model.getLectureNo());
    statement.bindStringOrNull(2 + start, model.getMonday());
    statement.bindStringOrNull(3 + start, model.getTuesday());
    statement.bindStringOrNull(4 + start, model.getWednesday());
    statement.bindStringOrNull(5 + start, model.getThursday());
    statement.bindStringOrNull(6 + start, model.getFriday());
    statement.bindStringOrNull(7 + start, model.getSaturday());
    statement.bindStringOrNull(8 + start, model.getSunday());
    statement.bindStringOrNull(9 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmployeeTimeTable_Table model) {
    // Fills getCompiledStatementQuery. IdVal takes placeholder 1, and start 1 moves LectureNo to 2
    // and UserId to 10, matching its ten placeholders.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmployeeTimeTable_Table model) {
    // Placeholders 1 to 10 are the SET list of getUpdateStatementQuery in column order. IdVal is
    // bound again at 11 for the WHERE clause.
    statement.bindLong(1, model.IdVal);
    statement.bindLong(2, model.getLectureNo());
    statement.bindStringOrNull(3, model.getMonday());
    statement.bindStringOrNull(4, model.getTuesday());
    statement.bindStringOrNull(5, model.getWednesday());
    statement.bindStringOrNull(6, model.getThursday());
    statement.bindStringOrNull(7, model.getFriday());
    statement.bindStringOrNull(8, model.getSaturday());
    statement.bindStringOrNull(9, model.getSunday());
    statement.bindStringOrNull(10, model.getUserId());
    statement.bindLong(11, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmployeeTimeTable_Table model) {
    // The only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmployeeTimeTable_Table model) {
    // Cursor lookups use unquoted names. A missing or NULL column gives 0 for IdVal and LectureNo
    // and null for strings.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setLectureNo(cursor.getIntOrDefault("LectureNo"));
    model.setMonday(cursor.getStringOrDefault("Monday"));
    model.setTuesday(cursor.getStringOrDefault("Tuesday"));
    model.setWednesday(cursor.getStringOrDefault("Wednesday"));
    model.setThursday(cursor.getStringOrDefault("Thursday"));
    model.setFriday(cursor.getStringOrDefault("Friday"));
    model.setSaturday(cursor.getStringOrDefault("Saturday"));
    model.setSunday(cursor.getStringOrDefault("Sunday"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(EmployeeTimeTable_Table model, DatabaseWrapper wrapper) {
    // For an unsaved model with IdVal of 0 or less, this returns false without running the count
    // query. Otherwise it reports whether a row with that IdVal is present.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(EmployeeTimeTable_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmployeeTimeTable_Table model) {
    // Built only from IdVal, the same key the update and delete statements use.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless. AUTOINCREMENT stops SQLite from reusing the
    // ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `EmployeeTimeTable_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `LectureNo` INTEGER, `Monday` TEXT, `Tuesday` TEXT, `Wednesday` TEXT, `Thursday` TEXT, `Friday` TEXT, `Saturday` TEXT, `Sunday` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`EmployeeTimeTable_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EmployeeTimeTable_Table` SET `IdVal`=?,`LectureNo`=?,`Monday`=?,`Tuesday`=?,`Wednesday`=?,`Thursday`=?,`Friday`=?,`Saturday`=?,`Sunday`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine columns without IdVal, in the order bindToInsertStatement fills them when start is 0.
    return "INSERT INTO `EmployeeTimeTable_Table`(`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`Sunday`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal, so an insert in this form keeps the id already set on the model.
    return "INSERT INTO `EmployeeTimeTable_Table`(`IdVal`,`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`Sunday`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmployeeTimeTable_Table` WHERE `IdVal`=?";
  }
}
