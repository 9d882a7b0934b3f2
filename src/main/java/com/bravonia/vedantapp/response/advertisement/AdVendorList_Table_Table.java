/*
 * Maps AdVendorList_Table objects to and from the SQLite table of the same name for DBFlow. The
 * eight text columns run adId, adBanner, adUrl, code, isObsolete, orgGroupId, title and userId.
 * Property fields name the columns for queries. The bind methods fill ContentValues or numbered
 * statement slots in the same column order as the SQL strings at the bottom, and loadFromCursor
 * copies a row back. IdVal is accessed directly on the model because the model has no accessor for
 * it. Update, delete and exists all locate a row by IdVal alone.
 */
package com.bravonia.vedantapp.response.advertisement;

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
 * DBFlow adapter for AdVendorList_Table. The key is the auto-increment column IdVal.
 */
public final class AdVendorList_Table_Table extends ModelAdapter<AdVendorList_Table> {
  /**
   * Key column; exists treats a model whose IdVal is 0 or below as not stored.
   */
  public static final Property<Integer> IdVal = new Property<>(AdVendorList_Table.class, "IdVal");

  public static final Property<String> adId = new Property<>(AdVendorList_Table.class, "adId");

  public static final Property<String> adBanner = new Property<>(AdVendorList_Table.class, "adBanner");

  public static final Property<String> adUrl = new Property<>(AdVendorList_Table.class, "adUrl");

  public static final Property<String> code = new Property<>(AdVendorList_Table.class, "code");

  public static final Property<String> isObsolete = new Property<>(AdVendorList_Table.class, "isObsolete");

  public static final Property<String> orgGroupId = new Property<>(AdVendorList_Table.class, "orgGroupId");

  public static final Property<String> title = new Property<>(AdVendorList_Table.class, "title");

  public static final Property<String> userId = new Property<>(AdVendorList_Table.class, "userId");

  /**
   * Nine entries in CREATE TABLE order; getAllColumnProperties returns this shared array itself,
   * so callers must not change it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,adId,adBanner,adUrl,code,isObsolete,orgGroupId,title,userId};

  public AdVendorList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AdVendorList_Table> getModelClass() {
    return AdVendorList_Table.class;
  }

  @Override
  public final AdVendorList_Table newInstance() {
    return new AdVendorList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "adUrl" and "`adUrl`" both match. Matching
    // is case-sensitive, so "AdUrl" throws IllegalArgumentException like any other unknown name.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`adId`": {
        return adId;
      }
      case "`adBanner`": {
        return adBanner;
      }
      case "`adUrl`": {
        return adUrl;
      }
      case "`code`": {
        return code;
      }
      case "`isObsolete`": {
        return isObsolete;
      }
      case "`orgGroupId`": {
        return orgGroupId;
      }
      case "`title`": {
        return title;
      }
      case "`userId`": {
        return userId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AdVendorList_Table model, Number id) {
    // Stores the row id from an insert; intValue keeps the low 32 bits, so 42L becomes 42 but ids
    // past Integer.MAX_VALUE wrap.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AdVendorList_Table model) {
    // Boxes the int field; this is the value the saver and exists rely on.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<AdVendorList_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver hands the generated key back through updateAutoIncrement after an
    // insert.
    return new AutoIncrementModelSaver<AdVendorList_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AdVendorList_Table model) {
    // Backticked keys match the quoted column names; IdVal is left out so SQLite assigns the key.
    values.put("`adId`", model.getAdId());
    values.put("`adBanner`", model.getAdBanner());
    values.put("`adUrl`", model.getAdUrl());
    values.put("`code`", model.getCode());
    values.put("`isObsolete`", model.getIsObsolete());
    values.put("`orgGroupId`", model.getOrgGroupId());
    values.put("`title`", model.getTitle());
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AdVendorList_Table model) {
    // Key first, then the eight insert values, giving all nine columns for a full-row write.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AdVendorList_Table model,
      int start) {
    // Slots are offset by start: with start 0, adId lands at 1 and userId at 8, filling
    // getInsertStatementQuery's eight ?. A null getter result binds SQL NULL.
    statement.bindStringOrNull(1 + start, model.getAdId());
    statement.bindStringOrNull(2 + start, model.getAdBanner());
    statement.bindStringOrNull(3 + start, model.getAdUrl());
    statement.bindStringOrNull(4 + start, model.getCode());
    statement.bindStringOrNull(5 + start, model.getIsObsolete());
    statement.bindStringOrNull(6 + start, model.getOrgGroupId());
    statement.bindStringOrNull(7 + start, model.getTitle());
    statement.bindStringOrNull(8 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AdVendorList_Table model) {
    // IdVal takes slot 1 of getCompiledStatementQuery, so start 1 shifts the eight text columns to
    // slots 2 through 9, adId at 2 and userId at 9.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AdVendorList_Table model) {
    // Ten slots for getUpdateStatementQuery: slot 1 sets IdVal, slots 2 to 9 set the text columns
    // in insert order, and slot 10 is the WHERE key. Slots 1 and 10 share one value, so the key is
    // rewritten to itself.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getAdId());
    statement.bindStringOrNull(3, model.getAdBanner());
    statement.bindStringOrNull(4, model.getAdUrl());
    statement.bindStringOrNull(5, model.getCode());
    statement.bindStringOrNull(6, model.getIsObsolete());
    statement.bindStringOrNull(7, model.getOrgGroupId());
    statement.bindStringOrNull(8, model.getTitle());
    statement.bindStringOrNull(9, model.getUserId());
    statement.bindLong(10, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AdVendorList_Table model) {
    // Fills the single ? of getDeleteStatementQuery with the key.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AdVendorList_Table model) {
    // Columns are found by name, so cursor order does not matter; a missing or NULL column gives 0
    // for IdVal and null for each string.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setAdId(cursor.getStringOrDefault("adId"));
    model.setAdBanner(cursor.getStringOrDefault("adBanner"));
    model.setAdUrl(cursor.getStringOrDefault("adUrl"));
    model.setCode(cursor.getStringOrDefault("code"));
    model.setIsObsolete(cursor.getStringOrDefault("isObsolete"));
    model.setOrgGroupId(cursor.getStringOrDefault("orgGroupId"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setUserId(cursor.getStringOrDefault("userId"));
  }

  @Override
  public final boolean exists(AdVendorList_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or below returns false without touching the database; otherwise it counts rows
    // matching the key clause and reports whether any exist.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AdVendorList_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AdVendorList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single condition, IdVal equal to the model's value, shared by exists.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing ids of deleted rows, and IF NOT EXISTS makes
    // repeated creation a no-op.
    return "CREATE TABLE IF NOT EXISTS `AdVendorList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `adId` TEXT, `adBanner` TEXT, `adUrl` TEXT, `code` TEXT, `isObsolete` TEXT, `orgGroupId` TEXT, `title` TEXT, `userId` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`AdVendorList_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order must stay in step with bindToUpdateStatement, including the trailing WHERE
    // key at slot 10.
    return "UPDATE `AdVendorList_Table` SET `IdVal`=?,`adId`=?,`adBanner`=?,`adUrl`=?,`code`=?,`isObsolete`=?,`orgGroupId`=?,`title`=?,`userId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so SQLite assigns it; its eight ? match bindToInsertStatement called with start
    // 0.
    return "INSERT INTO `AdVendorList_Table`(`adId`,`adBanner`,`adUrl`,`code`,`isObsolete`,`orgGroupId`,`title`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists IdVal first among nine ?, which is the layout bindToStatement fills.
    return "INSERT INTO `AdVendorList_Table`(`IdVal`,`adId`,`adBanner`,`adUrl`,`code`,`isObsolete`,`orgGroupId`,`title`,`userId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AdVendorList_Table` WHERE `IdVal`=?";
  }
}
