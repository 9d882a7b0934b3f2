/*
 * Maps DashBoardResponse_Table rows to and from SQLite through DBFlow. The static Property
 * constants name the columns for building queries. The bind methods copy model getters into
 * ContentValues or into positional statement slots, and loadFromCursor copies a row back through
 * the setters. All six columns are TEXT and the model supplies the key, so every insert form
 * carries Unique_Id itself. ALL_COLUMN_PROPERTIES, the SQL strings and the bind methods must list
 * the columns in one order, because placeholders are filled by index.
 */
package com.bravonia.vedantapp.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter for DashBoardResponse_Table. The key is the column Unique_Id.
 */
public final class DashBoardResponse_Table_Table extends ModelAdapter<DashBoardResponse_Table> {
  /**
   * The constants are static, so queries can name columns without an adapter instance;
   * getPrimaryConditionClause builds its clause from this key column.
   */
  public static final Property<String> Unique_Id = new Property<>(DashBoardResponse_Table.class, "Unique_Id");

  public static final Property<String> Current_UserId = new Property<>(DashBoardResponse_Table.class, "Current_UserId");

  public static final Property<String> IsMore = new Property<>(DashBoardResponse_Table.class, "IsMore");

  public static final Property<String> Id = new Property<>(DashBoardResponse_Table.class, "Id");

  public static final Property<String> IsCreate = new Property<>(DashBoardResponse_Table.class, "IsCreate");

  public static final Property<String> Title = new Property<>(DashBoardResponse_Table.class, "Title");

  /**
   * Same order as the creation query and every bind method: Unique_Id first, Title last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Unique_Id,Current_UserId,IsMore,Id,IsCreate,Title};

  public DashBoardResponse_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DashBoardResponse_Table> getModelClass() {
    return DashBoardResponse_Table.class;
  }

  @Override
  public final DashBoardResponse_Table newInstance() {
    return new DashBoardResponse_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets a bare or back-quoted name match the back-quoted labels; for example,
    // Title and `Title` both return Title.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Unique_Id`": {
        return Unique_Id;
      }
      case "`Current_UserId`": {
        return Current_UserId;
      }
      case "`IsMore`": {
        return IsMore;
      }
      case "`Id`": {
        return Id;
      }
      case "`IsCreate`": {
        return IsCreate;
      }
      case "`Title`": {
        return Title;
      }
      default: {
        // Any name outside these six columns, including a column of another table, throws here
        // rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DashBoardResponse_Table model) {
    // Keys are back-quoted column names; Unique_Id is included because nothing generates it, so
    // the model must carry it.
    values.put("`Unique_Id`", model.getUnique_Id());
    values.put("`Current_UserId`", model.getCurrent_UserId());
    values.put("`IsMore`", model.getIsMore());
    values.put("`Id`", model.getId());
    values.put("`IsCreate`", model.getIsCreate());
    values.put("`Title`", model.getTitle());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DashBoardResponse_Table model,
      int start) {
    // start shifts every index; with start 0 the six values fill placeholders 1 to 6 of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getUnique_Id());
    statement.bindStringOrNull(2 + start, model.getCurrent_UserId());
    statement.bindStringOrNull(3 + start, model.getIsMore());
    statement.bindStringOrNull(4 + start, model.getId());
    statement.bindStringOrNull(5 + start, model.getIsCreate());
    statement.bindStringOrNull(6 + start, model.getTitle());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DashBoardResponse_Table model) {
    // Positions 1 to 6 fill the SET list of getUpdateStatementQuery in column order.
    statement.bindStringOrNull(1, model.getUnique_Id());
    statement.bindStringOrNull(2, model.getCurrent_UserId());
    statement.bindStringOrNull(3, model.getIsMore());
    statement.bindStringOrNull(4, model.getId());
    statement.bindStringOrNull(5, model.getIsCreate());
    statement.bindStringOrNull(6, model.getTitle());
    // Position 7 is the WHERE key and reads the same getUnique_Id as position 1, so the row
    // updated is the one whose key equals the model's current Unique_Id.
    statement.bindStringOrNull(7, model.getUnique_Id());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DashBoardResponse_Table model) {
    statement.bindStringOrNull(1, model.getUnique_Id());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DashBoardResponse_Table model) {
    // Columns are read by name, so their order here need not match the table; a missing or NULL
    // column yields null.
    model.setUnique_Id(cursor.getStringOrDefault("Unique_Id"));
    model.setCurrent_UserId(cursor.getStringOrDefault("Current_UserId"));
    model.setIsMore(cursor.getStringOrDefault("IsMore"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setIsCreate(cursor.getStringOrDefault("IsCreate"));
    model.setTitle(cursor.getStringOrDefault("Title"));
  }

  @Override
  public final boolean exists(DashBoardResponse_Table model, DatabaseWrapper wrapper) {
    // Counts rows that match the key clause and reports whether any exist; with no in-memory check
    // first, every call queries the database.
    return SQLite.selectCountOf()
    .from(DashBoardResponse_Table.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DashBoardResponse_Table model) {
    // The clause holds only Unique_Id equal to the model's value, and exists uses it to find the
    // row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Unique_Id.eq(model.getUnique_Id()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again without error when the table is present; because Unique_Id
    // is the primary key, a plain insert of an existing key fails on the constraint.
    return "CREATE TABLE IF NOT EXISTS `DashBoardResponse_Table`(`Unique_Id` TEXT, `Current_UserId` TEXT, `IsMore` TEXT, `Id` TEXT, `IsCreate` TEXT, `Title` TEXT, PRIMARY KEY(`Unique_Id`))";
  }

  @Override
  public final String getTableName() {
    return "`DashBoardResponse_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: the six SET values, then the WHERE key, bound in this order by
    // bindToUpdateStatement.
    return "UPDATE `DashBoardResponse_Table` SET `Unique_Id`=?,`Current_UserId`=?,`IsMore`=?,`Id`=?,`IsCreate`=?,`Title`=? WHERE `Unique_Id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders in the order used by bindToInsertStatement and ALL_COLUMN_PROPERTIES.
    return "INSERT INTO `DashBoardResponse_Table`(`Unique_Id`,`Current_UserId`,`IsMore`,`Id`,`IsCreate`,`Title`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // bindToDeleteStatement fills the single placeholder with the model's Unique_Id.
    return "DELETE FROM `DashBoardResponse_Table` WHERE `Unique_Id`=?";
  }
}
