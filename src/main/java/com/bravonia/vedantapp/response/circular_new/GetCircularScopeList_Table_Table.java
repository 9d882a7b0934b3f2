/*
 * Maps GetCircularScopeList_Table objects to and from rows of one SQLite table for DBFlow, which
 * calls these methods when it saves, updates, deletes and loads rows. Each SQL string below fixes
 * a column order, and the matching bind method fills its ? placeholders in that same order, so the
 * two must change together. The insert forms leave IdVal out so the database assigns it, and the
 * generated value is written back to the model through updateAutoIncrement. Updates, deletes and
 * exists all find a row by IdVal alone.
 */
package com.bravonia.vedantapp.response.circular_new;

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
 * DBFlow adapter for GetCircularScopeList_Table. The key is the auto-increment column IdVal.
 */
public final class GetCircularScopeList_Table_Table extends ModelAdapter<GetCircularScopeList_Table> {
  /**
   * Key column. exists treats a model whose IdVal is 0 or below as not stored.
   */
  public static final Property<Integer> IdVal = new Property<>(GetCircularScopeList_Table.class, "IdVal");

  public static final Property<String> TempCircularId = new Property<>(GetCircularScopeList_Table.class, "TempCircularId");

  public static final Property<String> SourceId = new Property<>(GetCircularScopeList_Table.class, "SourceId");

  public static final Property<String> SourceTypeId = new Property<>(GetCircularScopeList_Table.class, "SourceTypeId");

  public static final Property<String> Source = new Property<>(GetCircularScopeList_Table.class, "Source");

  public static final Property<String> SourceType = new Property<>(GetCircularScopeList_Table.class, "SourceType");

  public static final Property<String> ClassDepartment = new Property<>(GetCircularScopeList_Table.class, "ClassDepartment");

  public static final Property<String> Code = new Property<>(GetCircularScopeList_Table.class, "Code");

  public static final Property<String> RollNo = new Property<>(GetCircularScopeList_Table.class, "RollNo");

  public static final Property<String> OrgName = new Property<>(GetCircularScopeList_Table.class, "OrgName");

  public static final Property<String> AssignedTo = new Property<>(GetCircularScopeList_Table.class, "AssignedTo");

  /**
   * The only Long property: the other scope values are TEXT columns, while this one is an INTEGER
   * column.
   */
  public static final Property<Long> CircularId = new Property<>(GetCircularScopeList_Table.class, "CircularId");

  /**
   * The order matches the columns of getCompiledStatementQuery and getCreationQuery, with IdVal
   * first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,TempCircularId,SourceId,SourceTypeId,Source,SourceType,ClassDepartment,Code,RollNo,OrgName,AssignedTo,CircularId};

  public GetCircularScopeList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GetCircularScopeList_Table> getModelClass() {
    return GetCircularScopeList_Table.class;
  }

  @Override
  public final GetCircularScopeList_Table newInstance() {
    return new GetCircularScopeList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps a bare name in backticks, so "Code" and "`Code`" reach the same case. The switch is
    // case-sensitive, so "code" falls through to the default.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`TempCircularId`": {
        return TempCircularId;
      }
      case "`SourceId`": {
        return SourceId;
      }
      case "`SourceTypeId`": {
        return SourceTypeId;
      }
      case "`Source`": {
        return Source;
      }
      case "`SourceType`": {
        return SourceType;
      }
      case "`ClassDepartment`": {
        return ClassDepartment;
      }
      case "`Code`": {
        return Code;
      }
      case "`RollNo`": {
        return RollNo;
      }
      case "`OrgName`": {
        return OrgName;
      }
      case "`AssignedTo`": {
        return AssignedTo;
      }
      case "`CircularId`": {
        return CircularId;
      }
      // A column name from another table, or a misspelled one, ends here instead of returning
      // null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(GetCircularScopeList_Table model, Number id) {
    // Stores the row id the database generated for an insert. intValue narrows the Number to int,
    // so an id beyond the int range would not fit.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(GetCircularScopeList_Table model) {
    // Boxed to Integer. The saver reads this value to decide whether the model already has an id.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<GetCircularScopeList_Table> createSingleModelSaver() {
    // After an insert, the auto-increment saver writes the new row id back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<GetCircularScopeList_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GetCircularScopeList_Table model) {
    // Leaves IdVal out so SQLite assigns it; bindToContentValues adds it when the full row is
    // needed. The keys are backtick-quoted to match the quoted column names.
    values.put("`TempCircularId`", model.getTempCircularId());
    values.put("`SourceId`", model.getSourceId());
    values.put("`SourceTypeId`", model.getSourceTypeId());
    values.put("`Source`", model.getSource());
    values.put("`SourceType`", model.getSourceType());
    values.put("`ClassDepartment`", model.getClassDepartment());
    values.put("`Code`", model.getCode());
    values.put("`RollNo`", model.getRollNo());
    values.put("`OrgName`", model.getOrgName());
    values.put("`AssignedTo`", model.getAssignedTo());
    values.put("`CircularId`", model.getCircularId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, GetCircularScopeList_Table model) {
    // Puts the key first, then the other eleven columns, which gives all twelve columns of the
    // table.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GetCircularScopeList_Table model,
      int start) {
    // Positions are 1-based and shifted by start. With start 0 these fill the eleven placeholders
    // of getInsertStatementQuery, TempCircularId at 1 through CircularId at 11. A null string
    // binds SQL NULL.
    statement.bindStringOrNull(1 + start, model.getTempCircularId());
    statement.bindStringOrNull(2 + start, model.getSourceId());
    statement.bindStringOrNull(3 + start, model.getSourceTypeId());
    statement.bindStringOrNull(4 + start, model.getSource());
    statement.bindStringOrNull(5 + start, model.getSourceType());
    statement.bindStringOrNull(6 + start, model.getClassDepartment());
    statement.bindStringOrNull(7 + start, model.getCode());
    statement.bindStringOrNull(8 + start, model.getRollNo());
    statement.bindStringOrNull(9 + start, model.getOrgName());
    statement.bindStringOrNull(10 + start, model.getAssignedTo());
    // CircularId is bound as an integer to match its INTEGER column.
    statement.bindLong(11 + start, model.getCircularId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GetCircularScopeList_Table model) {
    // Fills getCompiledStatementQuery. IdVal takes placeholder 1, and start 1 moves the rest to
    // positions 2 through 12, matching its twelve placeholders.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GetCircularScopeList_Table model) {
    // Placeholders 1 to 12 are the SET list of getUpdateStatementQuery in column order. IdVal is
    // bound again at 13 for the WHERE clause, so the key is set to its own value.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getTempCircularId());
    statement.bindStringOrNull(3, model.getSourceId());
    statement.bindStringOrNull(4, model.getSourceTypeId());
    statement.bindStringOrNull(5, model.getSource());
    statement.bindStringOrNull(6, model.getSourceType());
    statement.bindStringOrNull(7, model.getClassDepartment());
    statement.bindStringOrNull(8, model.getCode());
    statement.bindStringOrNull(9, model.getRollNo());
    statement.bindStringOrNull(10, model.getOrgName());
    statement.bindStringOrNull(11, model.getAssignedTo());
    statement.bindLong(12, model.getCircularId());
    statement.bindLong(13, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GetCircularScopeList_Table model) {
    // The only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GetCircularScopeList_Table model) {
    // Cursor lookups use unquoted names. A missing or NULL column gives 0 for numbers and null for
    // strings rather than an error.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setTempCircularId(cursor.getStringOrDefault("TempCircularId"));
    model.setSourceId(cursor.getStringOrDefault("SourceId"));
    model.setSourceTypeId(cursor.getStringOrDefault("SourceTypeId"));
    model.setSource(cursor.getStringOrDefault("Source"));
    model.setSourceType(cursor.getStringOrDefault("SourceType"));
    model.setClassDepartment(cursor.getStringOrDefault("ClassDepartment"));
    model.setCode(cursor.getStringOrDefault("Code"));
    model.setRollNo(cursor.getStringOrDefault("RollNo"));
    model.setOrgName(cursor.getStringOrDefault("OrgName"));
    model.setAssignedTo(cursor.getStringOrDefault("AssignedTo"));
    model.setCircularId(cursor.getLongOrDefault("CircularId"));
  }

  @Override
  public final boolean exists(GetCircularScopeList_Table model, DatabaseWrapper wrapper) {
    // For an unsaved model with IdVal of 0 or less, this returns false without running the count
    // query. Otherwise it reports whether a row with that IdVal is present.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(GetCircularScopeList_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GetCircularScopeList_Table model) {
    // Built only from IdVal, the same key the update and delete statements use.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless. AUTOINCREMENT stops SQLite from reusing the
    // ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `GetCircularScopeList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `TempCircularId` TEXT, `SourceId` TEXT, `SourceTypeId` TEXT, `Source` TEXT, `SourceType` TEXT, `ClassDepartment` TEXT, `Code` TEXT, `RollNo` TEXT, `OrgName` TEXT, `AssignedTo` TEXT, `CircularId` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`GetCircularScopeList_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GetCircularScopeList_Table` SET `IdVal`=?,`TempCircularId`=?,`SourceId`=?,`SourceTypeId`=?,`Source`=?,`SourceType`=?,`ClassDepartment`=?,`Code`=?,`RollNo`=?,`OrgName`=?,`AssignedTo`=?,`CircularId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eleven columns without IdVal, in the order bindToInsertStatement fills them when start is 0.
    return "INSERT INTO `GetCircularScopeList_Table`(`TempCircularId`,`SourceId`,`SourceTypeId`,`Source`,`SourceType`,`ClassDepartment`,`Code`,`RollNo`,`OrgName`,`AssignedTo`,`CircularId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal, so an insert in this form keeps the id already set on the model.
    return "INSERT INTO `GetCircularScopeList_Table`(`IdVal`,`TempCircularId`,`SourceId`,`SourceTypeId`,`Source`,`SourceType`,`ClassDepartment`,`Code`,`RollNo`,`OrgName`,`AssignedTo`,`CircularId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GetCircularScopeList_Table` WHERE `IdVal`=?";
  }
}
