/*
 * Maps BirthdayResponse objects to the SQLite table BirthdayResponse for DBFlow. Each Property
 * names a column for typed queries. The bind methods fill prepared statements whose placeholder
 * order has to match the SQL strings at the end. Inserts omit idVal so SQLite generates it, then
 * the saver writes it back through updateAutoIncrement. Update, delete and exists all find the row
 * by idVal, spelled here with a lower-case i.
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
 * DBFlow adapter for BirthdayResponse. The key is the auto-increment column idVal.
 */
public final class BirthdayResponse_Table extends ModelAdapter<BirthdayResponse> {
  public static final Property<Integer> idVal = new Property<>(BirthdayResponse.class, "idVal");

  public static final Property<String> Name = new Property<>(BirthdayResponse.class, "Name");

  public static final Property<String> CategoryName = new Property<>(BirthdayResponse.class, "CategoryName");

  public static final Property<String> ClassName = new Property<>(BirthdayResponse.class, "ClassName");

  public static final Property<String> Photo = new Property<>(BirthdayResponse.class, "Photo");

  public static final Property<String> DateOfBirth = new Property<>(BirthdayResponse.class, "DateOfBirth");

  public static final Property<String> BatchId = new Property<>(BirthdayResponse.class, "BatchId");

  public static final Property<String> OrgId = new Property<>(BirthdayResponse.class, "OrgId");

  /**
   * Kept in the creation query's column order; getAllColumnProperties returns this same array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,Name,CategoryName,ClassName,Photo,DateOfBirth,BatchId,OrgId};

  public BirthdayResponse_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BirthdayResponse> getModelClass() {
    return BirthdayResponse.class;
  }

  @Override
  public final BirthdayResponse newInstance() {
    return new BirthdayResponse();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when missing, so Name and `Name` both match. The key is spelled idVal
    // here, so passing IdVal throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`Name`": {
        return Name;
      }
      case "`CategoryName`": {
        return CategoryName;
      }
      case "`ClassName`": {
        return ClassName;
      }
      case "`Photo`": {
        return Photo;
      }
      case "`DateOfBirth`": {
        return DateOfBirth;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(BirthdayResponse model, Number id) {
    // Records the id SQLite generated on insert, so update, delete and exists can address the row
    // later.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(BirthdayResponse model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final ModelSaver<BirthdayResponse> createSingleModelSaver() {
    // AutoIncrementModelSaver inserts with the query that omits idVal, then hands the new row id
    // to updateAutoIncrement.
    return new AutoIncrementModelSaver<BirthdayResponse>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BirthdayResponse model) {
    // Seven text columns go in the order of getInsertStatementQuery. idVal is left out so SQLite
    // assigns it, and null values become NULL columns.
    values.put("`Name`", model.getName());
    values.put("`CategoryName`", model.getCategoryName());
    values.put("`ClassName`", model.getClassName());
    values.put("`Photo`", model.getPhoto());
    values.put("`DateOfBirth`", model.getDateOfBirth());
    values.put("`BatchId`", model.getBatchId());
    values.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, BirthdayResponse model) {
    // Adds the key for the full-row variant, then reuses the insert bindings.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BirthdayResponse model,
      int start) {
    // With start 0, Name through OrgId take placeholders 1 to 7 of the insert query; with start 1
    // they take 2 to 8 of the compiled query, after idVal.
    statement.bindStringOrNull(1 + start, model.getName());
    statement.bindStringOrNull(2 + start, model.getCategoryName());
    statement.bindStringOrNull(3 + start, model.getClassName());
    statement.bindStringOrNull(4 + start, model.getPhoto());
    statement.bindStringOrNull(5 + start, model.getDateOfBirth());
    statement.bindStringOrNull(6 + start, model.getBatchId());
    statement.bindStringOrNull(7 + start, model.getOrgId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BirthdayResponse model) {
    // idVal takes placeholder 1 of getCompiledStatementQuery, so the fields follow from start 1.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BirthdayResponse model) {
    // idVal fills placeholder 1 for SET and placeholder 9 for WHERE, leaving 2 to 8 for the seven
    // text fields. The SET keeps the key unchanged.
    statement.bindLong(1, model.idVal);
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getCategoryName());
    statement.bindStringOrNull(4, model.getClassName());
    statement.bindStringOrNull(5, model.getPhoto());
    statement.bindStringOrNull(6, model.getDateOfBirth());
    statement.bindStringOrNull(7, model.getBatchId());
    statement.bindStringOrNull(8, model.getOrgId());
    statement.bindLong(9, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BirthdayResponse model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BirthdayResponse model) {
    // Reads go by column name, so line order does not matter. A NULL or absent column gives the
    // cursor default: null for text, 0 for idVal.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setName(cursor.getStringOrDefault("Name"));
    model.setCategoryName(cursor.getStringOrDefault("CategoryName"));
    model.setClassName(cursor.getStringOrDefault("ClassName"));
    model.setPhoto(cursor.getStringOrDefault("Photo"));
    model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
  }

  @Override
  public final boolean exists(BirthdayResponse model, DatabaseWrapper wrapper) {
    // An idVal of 0 or less marks an unsaved model, so the result is false without running the
    // count query.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(BirthdayResponse.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BirthdayResponse model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is idVal alone; Name and the other columns can repeat across rows.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on an existing table without error, and AUTOINCREMENT prevents
    // reuse of deleted rows' ids.
    return "CREATE TABLE IF NOT EXISTS `BirthdayResponse`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `CategoryName` TEXT, `ClassName` TEXT, `Photo` TEXT, `DateOfBirth` TEXT, `BatchId` TEXT, `OrgId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`BirthdayResponse`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine placeholders, filled by bindToUpdateStatement in this order.
    return "UPDATE `BirthdayResponse` SET `idVal`=?,`Name`=?,`CategoryName`=?,`ClassName`=?,`Photo`=?,`DateOfBirth`=?,`BatchId`=?,`OrgId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders, matching bindToInsertStatement with start 0.
    return "INSERT INTO `BirthdayResponse`(`Name`,`CategoryName`,`ClassName`,`Photo`,`DateOfBirth`,`BatchId`,`OrgId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight placeholders: idVal first, then the seven fields bound from start 1.
    return "INSERT INTO `BirthdayResponse`(`idVal`,`Name`,`CategoryName`,`ClassName`,`Photo`,`DateOfBirth`,`BatchId`,`OrgId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BirthdayResponse` WHERE `idVal`=?";
  }
}
