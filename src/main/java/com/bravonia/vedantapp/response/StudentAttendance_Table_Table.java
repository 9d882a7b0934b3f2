/*
 * Maps StudentAttendance_Table objects to and from the SQLite table of the same name for DBFlow,
 * with four text columns after the key. The static Property fields name the columns for query
 * building. The bind methods copy model values into ContentValues or into numbered statement
 * slots, in the exact column order of the SQL strings at the bottom of the class. loadFromCursor
 * copies a row back into a model. Inserts can leave IdVal out so SQLite picks it and
 * updateAutoIncrement stores the result, while update, delete and exists all find a row by IdVal
 * alone.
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
 * DBFlow adapter for StudentAttendance_Table. The key is the auto-increment column IdVal.
 */
public final class StudentAttendance_Table_Table extends ModelAdapter<StudentAttendance_Table> {
  /**
   * Key column; exists treats a model whose IdVal is 0 or below as not stored.
   */
  public static final Property<Integer> IdVal = new Property<>(StudentAttendance_Table.class, "IdVal");

  public static final Property<String> DayNo = new Property<>(StudentAttendance_Table.class, "DayNo");

  public static final Property<String> Presence = new Property<>(StudentAttendance_Table.class, "Presence");

  public static final Property<String> Holidays = new Property<>(StudentAttendance_Table.class, "Holidays");

  public static final Property<String> Login_UserId = new Property<>(StudentAttendance_Table.class, "Login_UserId");

  /**
   * Same order as the CREATE TABLE columns; getAllColumnProperties returns this shared array
   * itself, so callers must not change its elements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,DayNo,Presence,Holidays,Login_UserId};

  public StudentAttendance_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentAttendance_Table> getModelClass() {
    return StudentAttendance_Table.class;
  }

  @Override
  public final StudentAttendance_Table newInstance() {
    return new StudentAttendance_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so "DayNo" and "`DayNo`" both match
    // below; the match is case-sensitive, and any other name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`DayNo`": {
        return DayNo;
      }
      case "`Presence`": {
        return Presence;
      }
      case "`Holidays`": {
        return Holidays;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(StudentAttendance_Table model, Number id) {
    // Receives the row id from an insert; intValue keeps only the low 32 bits, so 7L becomes 7 but
    // ids above Integer.MAX_VALUE wrap.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(StudentAttendance_Table model) {
    // Read straight from the field rather than through a getter, which needs the field visible
    // within this package.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<StudentAttendance_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver writes the generated key back through updateAutoIncrement after an
    // insert.
    return new AutoIncrementModelSaver<StudentAttendance_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StudentAttendance_Table model) {
    // Keys carry backticks to match the quoted column names; IdVal is left out so an insert of
    // these values lets SQLite assign the key.
    values.put("`DayNo`", model.getDayNo());
    values.put("`Presence`", model.getPresence());
    values.put("`Holidays`", model.getHolidays());
    values.put("`Login_UserId`", model.getLogin_UserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, StudentAttendance_Table model) {
    // Puts the key first and then reuses the insert values, giving all five columns for a full-row
    // write.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StudentAttendance_Table model,
      int start) {
    // Slots are offset by start: with start 0 they fill the four ? of getInsertStatementQuery,
    // DayNo at 1 through Login_UserId at 4. bindStringOrNull binds SQL NULL when a getter returns
    // null.
    statement.bindStringOrNull(1 + start, model.getDayNo());
    statement.bindStringOrNull(2 + start, model.getPresence());
    statement.bindStringOrNull(3 + start, model.getHolidays());
    statement.bindStringOrNull(4 + start, model.getLogin_UserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StudentAttendance_Table model) {
    // Slot 1 is IdVal in getCompiledStatementQuery, so the shared insert binding runs with start 1
    // and fills slots 2 to 5.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StudentAttendance_Table model) {
    // getUpdateStatementQuery has six slots: slot 1 sets IdVal and slot 6 is the WHERE key. Both
    // get the same value, so the key is rewritten to itself.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getDayNo());
    statement.bindStringOrNull(3, model.getPresence());
    statement.bindStringOrNull(4, model.getHolidays());
    statement.bindStringOrNull(5, model.getLogin_UserId());
    statement.bindLong(6, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StudentAttendance_Table model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentAttendance_Table model) {
    // Columns are looked up by name, so cursor column order does not matter; a missing or NULL
    // column yields 0 for IdVal and null for the text fields.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setDayNo(cursor.getStringOrDefault("DayNo"));
    model.setPresence(cursor.getStringOrDefault("Presence"));
    model.setHolidays(cursor.getStringOrDefault("Holidays"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
  }

  @Override
  public final boolean exists(StudentAttendance_Table model, DatabaseWrapper wrapper) {
    // Short-circuits when IdVal is 0 or below, so an unsaved model returns false without a query;
    // otherwise it counts rows matching the key clause and reports whether any exist.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(StudentAttendance_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentAttendance_Table model) {
    // Key clause shared by exists: a single condition, IdVal equal to the model's value.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing ids of deleted rows, and IF NOT EXISTS makes
    // repeated creation a no-op.
    return "CREATE TABLE IF NOT EXISTS `StudentAttendance_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `DayNo` TEXT, `Presence` TEXT, `Holidays` TEXT, `Login_UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`StudentAttendance_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The placeholder order here must stay in step with bindToUpdateStatement.
    return "UPDATE `StudentAttendance_Table` SET `IdVal`=?,`DayNo`=?,`Presence`=?,`Holidays`=?,`Login_UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so SQLite assigns it; its four ? line up with bindToInsertStatement called with
    // start 0.
    return "INSERT INTO `StudentAttendance_Table`(`DayNo`,`Presence`,`Holidays`,`Login_UserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal as the first ?, which is the layout bindToStatement fills.
    return "INSERT INTO `StudentAttendance_Table`(`IdVal`,`DayNo`,`Presence`,`Holidays`,`Login_UserId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentAttendance_Table` WHERE `IdVal`=?";
  }
}
