/*
 * Maps Fees objects to and from the SQLite Fees table for DBFlow: the eleven Property fields name
 * the columns, and the bind methods copy getters into placeholders in the exact order of the SQL
 * strings at the end. loadFromCursor copies columns back through the setters. The key idVal is
 * read and written as a field on the model, not through accessors. New rows are saved by
 * AutoIncrementModelSaver, which hands the assigned id to updateAutoIncrement. Update, delete and
 * exists all match on idVal alone, and every money, date and name value is TEXT bound as a string
 * or null.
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
 * DBFlow adapter for Fees. The key is the auto-increment column idVal.
 */
public final class Fees_Table extends ModelAdapter<Fees> {
  public static final Property<Integer> idVal = new Property<>(Fees.class, "idVal");

  public static final Property<String> UserId = new Property<>(Fees.class, "UserId");

  public static final Property<String> Status = new Property<>(Fees.class, "Status");

  public static final Property<String> Amount = new Property<>(Fees.class, "Amount");

  public static final Property<String> PendingAmount = new Property<>(Fees.class, "PendingAmount");

  public static final Property<String> StartDate = new Property<>(Fees.class, "StartDate");

  public static final Property<String> EndDate = new Property<>(Fees.class, "EndDate");

  public static final Property<String> FeeName = new Property<>(Fees.class, "FeeName");

  public static final Property<String> FeeDuration = new Property<>(Fees.class, "FeeDuration");

  public static final Property<String> PaidAmount = new Property<>(Fees.class, "PaidAmount");

  public static final Property<String> ExemptionAmount = new Property<>(Fees.class, "ExemptionAmount");

  /**
   * The order matches the columns of getCreationQuery and getCompiledStatementQuery; adding a
   * column means updating all of them together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,UserId,Status,Amount,PendingAmount,StartDate,EndDate,FeeName,FeeDuration,PaidAmount,ExemptionAmount};

  public Fees_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Fees> getModelClass() {
    return Fees.class;
  }

  @Override
  public final Fees newInstance() {
    return new Fees();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when missing, so "Amount" and "`Amount`" both match; case still matters,
    // so "amount" throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`Status`": {
        return Status;
      }
      case "`Amount`": {
        return Amount;
      }
      case "`PendingAmount`": {
        return PendingAmount;
      }
      case "`StartDate`": {
        return StartDate;
      }
      case "`EndDate`": {
        return EndDate;
      }
      case "`FeeName`": {
        return FeeName;
      }
      case "`FeeDuration`": {
        return FeeDuration;
      }
      case "`PaidAmount`": {
        return PaidAmount;
      }
      case "`ExemptionAmount`": {
        return ExemptionAmount;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Fees model, Number id) {
    // The key is written straight into the field, so Fees must keep idVal visible to this package;
    // intValue narrows the long row id to int.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Fees model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final ModelSaver<Fees> createSingleModelSaver() {
    // Pairs with the two INSERT forms: the form without idVal lets SQLite assign the key, which
    // comes back through updateAutoIncrement.
    return new AutoIncrementModelSaver<Fees>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Fees model) {
    // idVal is left out so SQLite picks it; bindToContentValues puts it in front for a full-row
    // write.
    values.put("`UserId`", model.getUserId());
    values.put("`Status`", model.getStatus());
    values.put("`Amount`", model.getAmount());
    values.put("`PendingAmount`", model.getPendingAmount());
    values.put("`StartDate`", model.getStartDate());
    values.put("`EndDate`", model.getEndDate());
    values.put("`FeeName`", model.getFeeName());
    values.put("`FeeDuration`", model.getFeeDuration());
    values.put("`PaidAmount`", model.getPaidAmount());
    values.put("`ExemptionAmount`", model.getExemptionAmount());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Fees model) {
    // The key comes first, then the ten insert columns, giving eleven values.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Fees model,
      int start) {
    // Slots are 1-based plus start: ExemptionAmount lands at ?10 of getInsertStatementQuery with
    // start 0 and at ?11 of getCompiledStatementQuery with start 1.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getStatus());
    statement.bindStringOrNull(3 + start, model.getAmount());
    statement.bindStringOrNull(4 + start, model.getPendingAmount());
    statement.bindStringOrNull(5 + start, model.getStartDate());
    statement.bindStringOrNull(6 + start, model.getEndDate());
    statement.bindStringOrNull(7 + start, model.getFeeName());
    statement.bindStringOrNull(8 + start, model.getFeeDuration());
    statement.bindStringOrNull(9 + start, model.getPaidAmount());
    statement.bindStringOrNull(10 + start, model.getExemptionAmount());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Fees model) {
    // idVal fills slot 1 of the compiled insert, so the remaining columns shift by one.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Fees model) {
    // Slots 1 to 11 feed SET and slot 12 the WHERE. idVal goes in both, so the key is rewritten
    // with itself and the same row is changed.
    statement.bindLong(1, model.idVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getStatus());
    statement.bindStringOrNull(4, model.getAmount());
    statement.bindStringOrNull(5, model.getPendingAmount());
    statement.bindStringOrNull(6, model.getStartDate());
    statement.bindStringOrNull(7, model.getEndDate());
    statement.bindStringOrNull(8, model.getFeeName());
    statement.bindStringOrNull(9, model.getFeeDuration());
    statement.bindStringOrNull(10, model.getPaidAmount());
    statement.bindStringOrNull(11, model.getExemptionAmount());
    statement.bindLong(12, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Fees model) {
    // Fills the single WHERE placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Fees model) {
    // A NULL or missing idVal reads as 0, so such a model counts as unsaved in exists; the string
    // columns read as null.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setStatus(cursor.getStringOrDefault("Status"));
    model.setAmount(cursor.getStringOrDefault("Amount"));
    model.setPendingAmount(cursor.getStringOrDefault("PendingAmount"));
    model.setStartDate(cursor.getStringOrDefault("StartDate"));
    model.setEndDate(cursor.getStringOrDefault("EndDate"));
    model.setFeeName(cursor.getStringOrDefault("FeeName"));
    model.setFeeDuration(cursor.getStringOrDefault("FeeDuration"));
    model.setPaidAmount(cursor.getStringOrDefault("PaidAmount"));
    model.setExemptionAmount(cursor.getStringOrDefault("ExemptionAmount"));
  }

  @Override
  public final boolean exists(Fees model, DatabaseWrapper wrapper) {
    // With idVal 0 or below this returns false without a query; otherwise it counts rows matching
    // the key clause.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(Fees.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Fees model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Amounts and dates are TEXT, so an SQL ORDER BY or < on them compares characters: "900" sorts
    // after "1000". IF NOT EXISTS leaves an existing table's columns untouched.
    return "CREATE TABLE IF NOT EXISTS `Fees`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `Status` TEXT, `Amount` TEXT, `PendingAmount` TEXT, `StartDate` TEXT, `EndDate` TEXT, `FeeName` TEXT, `FeeDuration` TEXT, `PaidAmount` TEXT, `ExemptionAmount` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`Fees`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Fees` SET `idVal`=?,`UserId`=?,`Status`=?,`Amount`=?,`PendingAmount`=?,`StartDate`=?,`EndDate`=?,`FeeName`=?,`FeeDuration`=?,`PaidAmount`=?,`ExemptionAmount`=? WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Ten placeholders with no key; pairs with bindToInsertStatement at start 0.
    return "INSERT INTO `Fees`(`UserId`,`Status`,`Amount`,`PendingAmount`,`StartDate`,`EndDate`,`FeeName`,`FeeDuration`,`PaidAmount`,`ExemptionAmount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven placeholders with idVal first; pairs with bindToStatement.
    return "INSERT INTO `Fees`(`idVal`,`UserId`,`Status`,`Amount`,`PendingAmount`,`StartDate`,`EndDate`,`FeeName`,`FeeDuration`,`PaidAmount`,`ExemptionAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Fees` WHERE `idVal`=?";
  }
}
