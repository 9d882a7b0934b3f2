/*
 * Maps StudentAttendanceMonth_Table objects to and from the SQLite table of the same name for
 * DBFlow. Its insert path binds the eight data columns and lets SQLite assign IdVal, which
 * updateAutoIncrement then writes back to the model. Update, delete and exists all key on IdVal.
 * The column order is fixed across ALL_COLUMN_PROPERTIES, the creation query and the statement
 * binders, so any column change must be made in all of them together.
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
 * DBFlow adapter for StudentAttendanceMonth_Table. The key is the auto-increment column IdVal.
 */
public final class StudentAttendanceMonth_Table_Table extends ModelAdapter<StudentAttendanceMonth_Table> {
  /**
   * Typed column handles for building queries, used the way getPrimaryConditionClause uses
   * IdVal.eq.
   */
  public static final Property<Integer> IdVal = new Property<>(StudentAttendanceMonth_Table.class, "IdVal");

  public static final Property<String> ForMonthInWord = new Property<>(StudentAttendanceMonth_Table.class, "ForMonthInWord");

  public static final Property<String> ForYear = new Property<>(StudentAttendanceMonth_Table.class, "ForYear");

  public static final Property<String> TotalCount = new Property<>(StudentAttendanceMonth_Table.class, "TotalCount");

  public static final Property<String> PresentCount = new Property<>(StudentAttendanceMonth_Table.class, "PresentCount");

  public static final Property<String> AbsentCount = new Property<>(StudentAttendanceMonth_Table.class, "AbsentCount");

  public static final Property<String> AbsentDays = new Property<>(StudentAttendanceMonth_Table.class, "AbsentDays");

  public static final Property<String> AveragePresence = new Property<>(StudentAttendanceMonth_Table.class, "AveragePresence");

  public static final Property<String> Login_UserId = new Property<>(StudentAttendanceMonth_Table.class, "Login_UserId");

  /**
   * Listed in the same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,ForMonthInWord,ForYear,TotalCount,PresentCount,AbsentCount,AbsentDays,AveragePresence,Login_UserId};

  public StudentAttendanceMonth_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentAttendanceMonth_Table> getModelClass() {
    return StudentAttendanceMonth_Table.class;
  }

  @Override
  public final StudentAttendanceMonth_Table newInstance() {
    return new StudentAttendanceMonth_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Brings the name to the backtick-quoted form the cases use, so "IdVal" and "`IdVal`" both
    // resolve to IdVal.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`ForMonthInWord`": {
        return ForMonthInWord;
      }
      case "`ForYear`": {
        return ForYear;
      }
      case "`TotalCount`": {
        return TotalCount;
      }
      case "`PresentCount`": {
        return PresentCount;
      }
      case "`AbsentCount`": {
        return AbsentCount;
      }
      case "`AbsentDays`": {
        return AbsentDays;
      }
      case "`AveragePresence`": {
        return AveragePresence;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      // Any name not in this table, a column of another table included, throws
      // IllegalArgumentException instead of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(StudentAttendanceMonth_Table model, Number id) {
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(StudentAttendanceMonth_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<StudentAttendanceMonth_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<StudentAttendanceMonth_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StudentAttendanceMonth_Table model) {
    values.put("`ForMonthInWord`", model.getForMonthInWord());
    values.put("`ForYear`", model.getForYear());
    values.put("`TotalCount`", model.getTotalCount());
    values.put("`PresentCount`", model.getPresentCount());
    values.put("`AbsentCount`", model.getAbsentCount());
    values.put("`AbsentDays`", model.getAbsentDays());
    values.put("`AveragePresence`", model.getAveragePresence());
    values.put("`Login_UserId`", model.getLogin_UserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, StudentAttendanceMonth_Table model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StudentAttendanceMonth_Table model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getForMonthInWord());
    statement.bindStringOrNull(2 + start, model.getForYear());
    statement.bindStringOrNull(3 + start, model.getTotalCount());
    statement.bindStringOrNull(4 + start, model.getPresentCount());
    statement.bindStringOrNull(5 + start, model.getAbsentCount());
    statement.bindStringOrNull(6 + start, model.getAbsentDays());
    statement.bindStringOrNull(7 + start, model.getAveragePresence());
    statement.bindStringOrNull(8 + start, model.getLogin_UserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StudentAttendanceMonth_Table model) {
    // Fills ?1 of the compiled query with IdVal, then calls bindToInsertStatement with start 1 so
    // the data columns land on ?2 to ?9, matching the nine placeholders of
    // getCompiledStatementQuery.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StudentAttendanceMonth_Table model) {
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getForMonthInWord());
    statement.bindStringOrNull(3, model.getForYear());
    statement.bindStringOrNull(4, model.getTotalCount());
    statement.bindStringOrNull(5, model.getPresentCount());
    statement.bindStringOrNull(6, model.getAbsentCount());
    statement.bindStringOrNull(7, model.getAbsentDays());
    statement.bindStringOrNull(8, model.getAveragePresence());
    statement.bindStringOrNull(9, model.getLogin_UserId());
    statement.bindLong(10, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StudentAttendanceMonth_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentAttendanceMonth_Table model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setForMonthInWord(cursor.getStringOrDefault("ForMonthInWord"));
    model.setForYear(cursor.getStringOrDefault("ForYear"));
    model.setTotalCount(cursor.getStringOrDefault("TotalCount"));
    model.setPresentCount(cursor.getStringOrDefault("PresentCount"));
    model.setAbsentCount(cursor.getStringOrDefault("AbsentCount"));
    model.setAbsentDays(cursor.getStringOrDefault("AbsentDays"));
    model.setAveragePresence(cursor.getStringOrDefault("AveragePresence"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
  }

  @Override
  public final boolean exists(StudentAttendanceMonth_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or below returns false without running a query, so an unsaved model counts as
    // new. For IdVal 3 it counts rows with IdVal = 3 and returns true when one exists.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(StudentAttendanceMonth_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentAttendanceMonth_Table model) {
    // The primary key is IdVal alone, so this single equality picks out at most one row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against an existing database without error or loss of rows;
    // every count column is TEXT, matching the model's String fields.
    return "CREATE TABLE IF NOT EXISTS `StudentAttendanceMonth_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `ForMonthInWord` TEXT, `ForYear` TEXT, `TotalCount` TEXT, `PresentCount` TEXT, `AbsentCount` TEXT, `AbsentDays` TEXT, `AveragePresence` TEXT, `Login_UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`StudentAttendanceMonth_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sets IdVal to itself along with the other columns, which is why bindToUpdateStatement binds
    // IdVal twice.
    return "UPDATE `StudentAttendanceMonth_Table` SET `IdVal`=?,`ForMonthInWord`=?,`ForYear`=?,`TotalCount`=?,`PresentCount`=?,`AbsentCount`=?,`AbsentDays`=?,`AveragePresence`=?,`Login_UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal, leaving its value to AUTOINCREMENT, and has eight placeholders.
    return "INSERT INTO `StudentAttendanceMonth_Table`(`ForMonthInWord`,`ForYear`,`TotalCount`,`PresentCount`,`AbsentCount`,`AbsentDays`,`AveragePresence`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Writes IdVal explicitly, so the bound id must not already be in the table or the primary key
    // rejects the insert.
    return "INSERT INTO `StudentAttendanceMonth_Table`(`IdVal`,`ForMonthInWord`,`ForYear`,`TotalCount`,`PresentCount`,`AbsentCount`,`AbsentDays`,`AveragePresence`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentAttendanceMonth_Table` WHERE `IdVal`=?";
  }
}
