/*
 * Maps Behaviour_Table objects to the SQLite table of the same name for DBFlow. The Property
 * constants name each column for typed queries. The bind methods fill prepared statements whose
 * placeholder order must match the SQL strings at the end of the class. Inserts omit IdVal so
 * SQLite assigns it, and the saver writes the new id back through updateAutoIncrement; update,
 * delete and exists locate the row by IdVal only.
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
 * DBFlow adapter for Behaviour_Table. The key is the auto-increment column IdVal.
 */
public final class Behaviour_Table_Table extends ModelAdapter<Behaviour_Table> {
  public static final Property<Integer> IdVal = new Property<>(Behaviour_Table.class, "IdVal");

  public static final Property<String> BehaviourId = new Property<>(Behaviour_Table.class, "BehaviourId");

  public static final Property<String> BehaviourDate = new Property<>(Behaviour_Table.class, "BehaviourDate");

  public static final Property<String> BehaviourTitle = new Property<>(Behaviour_Table.class, "BehaviourTitle");

  public static final Property<String> BehaviourTypeTitle = new Property<>(Behaviour_Table.class, "BehaviourTypeTitle");

  public static final Property<String> BehaviourIndicatorTitle = new Property<>(Behaviour_Table.class, "BehaviourIndicatorTitle");

  public static final Property<String> BehaviourRemark = new Property<>(Behaviour_Table.class, "BehaviourRemark");

  public static final Property<String> BatchId = new Property<>(Behaviour_Table.class, "BatchId");

  public static final Property<String> Login_UserId = new Property<>(Behaviour_Table.class, "Login_UserId");

  /**
   * Listed in the creation query's column order; getAllColumnProperties returns this same array
   * instance.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,BehaviourId,BehaviourDate,BehaviourTitle,BehaviourTypeTitle,BehaviourIndicatorTitle,BehaviourRemark,BatchId,Login_UserId};

  public Behaviour_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Behaviour_Table> getModelClass() {
    return Behaviour_Table.class;
  }

  @Override
  public final Behaviour_Table newInstance() {
    return new Behaviour_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when missing, so BatchId and `BatchId` both match below. Matching is
    // case-sensitive, so batchid would reach the exception.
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
      case "`BehaviourIndicatorTitle`": {
        return BehaviourIndicatorTitle;
      }
      case "`BehaviourRemark`": {
        return BehaviourRemark;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      // Any name not listed, including another table's columns, ends up here.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Behaviour_Table model, Number id) {
    // Stores the id SQLite generated for the insert, so later update, delete and exists calls can
    // find the row.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Behaviour_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<Behaviour_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver inserts with the query that omits IdVal, then passes the new row id
    // to updateAutoIncrement.
    return new AutoIncrementModelSaver<Behaviour_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Behaviour_Table model) {
    // Eight text columns go in the order of getInsertStatementQuery. IdVal is left out so SQLite
    // assigns it, and a null getter value becomes a NULL column.
    values.put("`BehaviourId`", model.getBehaviourId());
    values.put("`BehaviourDate`", model.getBehaviourDate());
    values.put("`BehaviourTitle`", model.getBehaviourTitle());
    values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
    values.put("`BehaviourIndicatorTitle`", model.getBehaviourIndicatorTitle());
    values.put("`BehaviourRemark`", model.getBehaviourRemark());
    values.put("`BatchId`", model.getBatchId());
    values.put("`Login_UserId`", model.getLogin_UserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Behaviour_Table model) {
    // Adds the key for the full-row variant, then reuses the insert bindings for the rest.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Behaviour_Table model,
      int start) {
    // The index is 1-based plus start. With start 0, BehaviourId takes 1 and Login_UserId takes 8
    // of the insert query; with start 1 they take 2 and 9 of the compiled query.
    statement.bindStringOrNull(1 + start, model.getBehaviourId());
    statement.bindStringOrNull(2 + start, model.getBehaviourDate());
    statement.bindStringOrNull(3 + start, model.getBehaviourTitle());
    statement.bindStringOrNull(4 + start, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(5 + start, model.getBehaviourIndicatorTitle());
    statement.bindStringOrNull(6 + start, model.getBehaviourRemark());
    statement.bindStringOrNull(7 + start, model.getBatchId());
    statement.bindStringOrNull(8 + start, model.getLogin_UserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Behaviour_Table model) {
    // IdVal takes placeholder 1 of getCompiledStatementQuery, so the remaining fields begin at
    // start 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Behaviour_Table model) {
    // Placeholder 1 sets IdVal to its own value and placeholder 10 is the WHERE match. The row
    // keeps its key while placeholders 2 to 9 receive the eight text fields.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getBehaviourId());
    statement.bindStringOrNull(3, model.getBehaviourDate());
    statement.bindStringOrNull(4, model.getBehaviourTitle());
    statement.bindStringOrNull(5, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(6, model.getBehaviourIndicatorTitle());
    statement.bindStringOrNull(7, model.getBehaviourRemark());
    statement.bindStringOrNull(8, model.getBatchId());
    statement.bindStringOrNull(9, model.getLogin_UserId());
    statement.bindLong(10, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Behaviour_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Behaviour_Table model) {
    // Reads go by column name, so line order does not matter. A NULL or absent column gives the
    // cursor default: null for text, 0 for the key.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setBehaviourId(cursor.getStringOrDefault("BehaviourId"));
    model.setBehaviourDate(cursor.getStringOrDefault("BehaviourDate"));
    model.setBehaviourTitle(cursor.getStringOrDefault("BehaviourTitle"));
    model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
    model.setBehaviourIndicatorTitle(cursor.getStringOrDefault("BehaviourIndicatorTitle"));
    model.setBehaviourRemark(cursor.getStringOrDefault("BehaviourRemark"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
  }

  @Override
  public final boolean exists(Behaviour_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less marks an unsaved model, so the result is false without querying.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(Behaviour_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Behaviour_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is IdVal alone; BehaviourId and the other columns can repeat across rows.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against an existing table without error, and AUTOINCREMENT keeps
    // SQLite from reusing ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `Behaviour_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BehaviourId` TEXT, `BehaviourDate` TEXT, `BehaviourTitle` TEXT, `BehaviourTypeTitle` TEXT, `BehaviourIndicatorTitle` TEXT, `BehaviourRemark` TEXT, `BatchId` TEXT, `Login_UserId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`Behaviour_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The ten placeholders are filled by bindToUpdateStatement in this exact order, so adding a
    // column means changing both.
    return "UPDATE `Behaviour_Table` SET `IdVal`=?,`BehaviourId`=?,`BehaviourDate`=?,`BehaviourTitle`=?,`BehaviourTypeTitle`=?,`BehaviourIndicatorTitle`=?,`BehaviourRemark`=?,`BatchId`=?,`Login_UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders, matching bindToInsertStatement with start 0.
    return "INSERT INTO `Behaviour_Table`(`BehaviourId`,`BehaviourDate`,`BehaviourTitle`,`BehaviourTypeTitle`,`BehaviourIndicatorTitle`,`BehaviourRemark`,`BatchId`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders: IdVal first, then the eight fields bound from start 1.
    return "INSERT INTO `Behaviour_Table`(`IdVal`,`BehaviourId`,`BehaviourDate`,`BehaviourTitle`,`BehaviourTypeTitle`,`BehaviourIndicatorTitle`,`BehaviourRemark`,`BatchId`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Behaviour_Table` WHERE `IdVal`=?";
  }
}
