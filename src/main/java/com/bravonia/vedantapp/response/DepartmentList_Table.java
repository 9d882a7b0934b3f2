/*
 * Maps DepartmentList objects to a SQLite table for the DBFlow library: five text columns plus
 * IdVal, an auto-incremented integer key. Static Property constants name the columns for typed
 * queries. Each bind method fills ContentValues or statement slots in exactly the column order of
 * the SQL string it pairs with. loadFromCursor reads a row back into a model, and exists, update
 * and delete all find the row through IdVal alone. Saving goes through an AutoIncrementModelSaver,
 * which works with the insert string that leaves out IdVal and with updateAutoIncrement, which
 * puts the generated key back on the model.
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
 * Adapter for the DepartmentList model; the class and every override are final, so subclassing
 * cannot change how columns are handled.
 */
public final class DepartmentList_Table extends ModelAdapter<DepartmentList> {
  /**
   * Each Property ties a column name to the model class, so queries such as IdVal.eq(5) can be
   * built without writing SQL strings.
   */
  public static final Property<String> SourceTypeId = new Property<String>(DepartmentList.class, "SourceTypeId");

  public static final Property<String> SourceTypeTitle = new Property<String>(DepartmentList.class, "SourceTypeTitle");

  public static final Property<String> SourceTitle = new Property<String>(DepartmentList.class, "SourceTitle");

  public static final Property<String> SourceId = new Property<String>(DepartmentList.class, "SourceId");

  public static final Property<String> OrgId = new Property<String>(DepartmentList.class, "OrgId");

  public static final Property<Integer> IdVal = new Property<Integer>(DepartmentList.class, "IdVal");

  /**
   * Listed in the same order as the columns in the creation query; getAllColumnProperties hands
   * out this array directly.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {SourceTypeId,SourceTypeTitle,SourceTitle,SourceId,OrgId,IdVal};

  public DepartmentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DepartmentList> getModelClass() {
    return DepartmentList.class;
  }

  @Override
  public final String getTableName() {
    return "`DepartmentList`";
  }

  @Override
  public final DepartmentList newInstance() {
    return new DepartmentList();
  }

  @Override
  public final Property getProperty(String name) {
    // Bare names are wrapped in backticks first, so both OrgId and `OrgId` reach the same case.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`SourceTypeId`": {
        return SourceTypeId;
      }
      case "`SourceTypeTitle`": {
        return SourceTypeTitle;
      }
      case "`SourceTitle`": {
        return SourceTitle;
      }
      case "`SourceId`": {
        return SourceId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      default: {
        // Any name outside the six columns is rejected rather than mapped to null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, DepartmentList model) {
    // IdVal is left out so that SQLite's AUTOINCREMENT assigns the key on insert.
    contentValues.put("`SourceTypeId`", model.getSourceTypeId());
    contentValues.put("`SourceTypeTitle`", model.getSourceTypeTitle());
    contentValues.put("`SourceTitle`", model.getSourceTitle());
    contentValues.put("`SourceId`", model.getSourceId());
    contentValues.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, DepartmentList model) {
    // Adds the key on top of the five insert columns.
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DepartmentList model,
      int start) {
    // Slots are offset by start: 0 fills slots 1 to 5, for the plain insert and ahead of IdVal in
    // the compiled one.
    statement.bindStringOrNull(start + 1, model.getSourceTypeId());
    statement.bindStringOrNull(start + 2, model.getSourceTypeTitle());
    statement.bindStringOrNull(start + 3, model.getSourceTitle());
    statement.bindStringOrNull(start + 4, model.getSourceId());
    statement.bindStringOrNull(start + 5, model.getOrgId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DepartmentList model) {
    // The five text columns fill slots 1 through 5 and IdVal takes slot 6, matching the compiled
    // insert's column list.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(6 , model.getIdVal());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DepartmentList model) {
    // Slots 1 to 6 set every column including IdVal, and slot 7 fills the WHERE clause of the
    // update string.
    statement.bindStringOrNull(1, model.getSourceTypeId());
    statement.bindStringOrNull(2, model.getSourceTypeTitle());
    statement.bindStringOrNull(3, model.getSourceTitle());
    statement.bindStringOrNull(4, model.getSourceId());
    statement.bindStringOrNull(5, model.getOrgId());
    statement.bindLong(6 , model.getIdVal());
    // The same IdVal goes to SET and to WHERE, so an update rewrites the row in place and never
    // moves it to another key.
    statement.bindLong(7 , model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DepartmentList model) {
    // Fills the single placeholder of the delete string.
    statement.bindLong(1 , model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DepartmentList model) {
    // A NULL or absent column gives null for text and 0 for IdVal instead of throwing.
    model.setSourceTypeId(cursor.getStringOrDefault("SourceTypeId"));
    model.setSourceTypeTitle(cursor.getStringOrDefault("SourceTypeTitle"));
    model.setSourceTitle(cursor.getStringOrDefault("SourceTitle"));
    model.setSourceId(cursor.getStringOrDefault("SourceId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final boolean exists(DepartmentList model, DatabaseWrapper wrapper) {
    // A key of 0 or below counts as never saved and returns false without a query. Otherwise a
    // count query on the IdVal clause decides, so IdVal 7 with no matching row still returns
    // false.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(DepartmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DepartmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause uses IdVal alone; the text columns play no part in finding a row.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op, and INTEGER PRIMARY KEY AUTOINCREMENT has
    // SQLite hand out rising IdVal values.
    return "CREATE TABLE IF NOT EXISTS `DepartmentList`(`SourceTypeId` TEXT, `SourceTypeTitle` TEXT, `SourceTitle` TEXT, `SourceId` TEXT, `OrgId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final void updateAutoIncrement(DepartmentList model, Number id) {
    // Stores the generated row id on the model; intValue narrows it, so a long id of 42 becomes
    // the int 42.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DepartmentList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has five placeholders and no IdVal, matched by bindToInsertStatement with start 0.
    return "INSERT INTO `DepartmentList`(`SourceTypeId`,`SourceTypeTitle`,`SourceTitle`,`SourceId`,`OrgId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has six placeholders with IdVal last, matched by bindToStatement.
    return "INSERT INTO `DepartmentList`(`SourceTypeId`,`SourceTypeTitle`,`SourceTitle`,`SourceId`,`OrgId`,`IdVal`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DepartmentList` SET `SourceTypeId`=?,`SourceTypeTitle`=?,`SourceTitle`=?,`SourceId`=?,`OrgId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DepartmentList` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<DepartmentList> createSingleModelSaver() {
    // This saver type handles the auto-incremented IdVal and writes inserted keys back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<DepartmentList>();
  }
}
