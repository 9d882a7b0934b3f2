/*
 * DBFlow adapter that maps VtsVender_Table objects to a four-column SQLite table. A new row is
 * inserted without IdVal, SQLite assigns the key and updateAutoIncrement copies it back. exists,
 * update and delete then find the row by IdVal. Each bind method fills placeholders in the column
 * order of its matching SQL string, so a new column needs edits in the Property list, every bind
 * method, loadFromCursor and all queries.
 */
package com.bravonia.vedantapp.response.vts;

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
 * DBFlow adapter for VtsVender_Table. The key is the auto-increment column IdVal.
 */
public final class VtsVender_Table_Table extends ModelAdapter<VtsVender_Table> {
  public static final Property<Integer> IdVal = new Property<>(VtsVender_Table.class, "IdVal");

  public static final Property<Long> OrgGroupId = new Property<>(VtsVender_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<>(VtsVender_Table.class, "UserId");

  public static final Property<String> VTSVendorName = new Property<>(VtsVender_Table.class, "VTSVendorName");

  /**
   * In the same order as the table columns. getAllColumnProperties returns this shared array
   * itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,OrgGroupId,UserId,VTSVendorName};

  public VtsVender_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<VtsVender_Table> getModelClass() {
    return VtsVender_Table.class;
  }

  @Override
  public final VtsVender_Table newInstance() {
    return new VtsVender_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name may arrive quoted or not: "VTSVendorName" becomes "`VTSVendorName`" before the
    // switch, and any unknown name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`VTSVendorName`": {
        return VTSVendorName;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(VtsVender_Table model, Number id) {
    // Stores the key SQLite generated on insert. Only the low 32 bits survive intValue.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(VtsVender_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<VtsVender_Table> createSingleModelSaver() {
    // When IdVal is 0 the saver uses the insert query without IdVal; when IdVal is set it uses the
    // compiled query that includes it.
    return new AutoIncrementModelSaver<VtsVender_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, VtsVender_Table model) {
    // IdVal is omitted to match getInsertStatementQuery.
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`UserId`", model.getUserId());
    values.put("`VTSVendorName`", model.getVTSVendorName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, VtsVender_Table model) {
    // Adds IdVal first, then the three insert columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VtsVender_Table model,
      int start) {
    // With start 0 the three values fill placeholders 1 to 3 of the insert query. bindToStatement
    // passes 1, so they land on 2 to 4, after IdVal.
    statement.bindLong(1 + start, model.getOrgGroupId());
    statement.bindLong(2 + start, model.getUserId());
    // A null vendor name is written as SQL NULL.
    statement.bindStringOrNull(3 + start, model.getVTSVendorName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, VtsVender_Table model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, VtsVender_Table model) {
    // Five placeholders: IdVal, the three data columns, then IdVal again for the WHERE clause of
    // getUpdateStatementQuery.
    statement.bindLong(1, model.IdVal);
    statement.bindLong(2, model.getOrgGroupId());
    statement.bindLong(3, model.getUserId());
    statement.bindStringOrNull(4, model.getVTSVendorName());
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, VtsVender_Table model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, VtsVender_Table model) {
    // Each column is read by name. A NULL or absent column yields 0 for numbers and null for the
    // name.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setVTSVendorName(cursor.getStringOrDefault("VTSVendorName"));
  }

  @Override
  public final boolean exists(VtsVender_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less returns false at once, skipping the COUNT query.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(VtsVender_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(VtsVender_Table model) {
    // Matches on the key alone: IdVal = model.IdVal.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing keys of deleted rows, and IF NOT EXISTS lets
    // creation run more than once.
    return "CREATE TABLE IF NOT EXISTS `VtsVender_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgGroupId` INTEGER, `UserId` INTEGER, `VTSVendorName` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`VtsVender_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The key is set to its own value, so a row keeps its IdVal across updates.
    return "UPDATE `VtsVender_Table` SET `IdVal`=?,`OrgGroupId`=?,`UserId`=?,`VTSVendorName`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `VtsVender_Table`(`OrgGroupId`,`UserId`,`VTSVendorName`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The insert form that also writes IdVal, filled by bindToStatement.
    return "INSERT INTO `VtsVender_Table`(`IdVal`,`OrgGroupId`,`UserId`,`VTSVendorName`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `VtsVender_Table` WHERE `IdVal`=?";
  }
}
