/*
 * Maps UserProfileResponse_Table objects to and from one SQLite table through DBFlow's
 * ModelAdapter contract. The static Property fields name the 24 columns for typed queries, and
 * getProperty resolves a column name back to one of them. There are three write paths, and they
 * must agree on column order: ContentValues, the positional INSERT from getCompiledStatementQuery,
 * and the UPDATE and DELETE queries keyed on UserId. loadFromCursor reads a row back by column
 * name, while exists and getPrimaryConditionClause find a row by UserId alone.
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
 * This is generated code. Please do not modify and instead subclass {@link ModelAdapter}.
 */
public final class UserProfileResponse_Table_Table extends ModelAdapter<UserProfileResponse_Table> {
  /**
   * Each Property pairs the model class with a column name so queries can be built against typed
   * columns. Its string must match the column spelled in getCreationQuery, or the generated SQL
   * names a column the table lacks.
   */
  public static final Property<String> PresentAddress = new Property<String>(UserProfileResponse_Table.class, "PresentAddress");

  public static final Property<String> OrgTitle = new Property<String>(UserProfileResponse_Table.class, "OrgTitle");

  public static final Property<String> ParentEmail = new Property<String>(UserProfileResponse_Table.class, "ParentEmail");

  public static final Property<String> DepartmentId = new Property<String>(UserProfileResponse_Table.class, "DepartmentId");

  public static final Property<String> ClassId = new Property<String>(UserProfileResponse_Table.class, "ClassId");

  public static final Property<String> DivisionId = new Property<String>(UserProfileResponse_Table.class, "DivisionId");

  public static final Property<String> RollNo = new Property<String>(UserProfileResponse_Table.class, "RollNo");

  public static final Property<String> Code = new Property<String>(UserProfileResponse_Table.class, "Code");

  public static final Property<String> ClassDiv = new Property<String>(UserProfileResponse_Table.class, "ClassDiv");

  public static final Property<String> ParentContactNo = new Property<String>(UserProfileResponse_Table.class, "ParentContactNo");

  public static final Property<String> DateOfBirth = new Property<String>(UserProfileResponse_Table.class, "DateOfBirth");

  public static final Property<String> StudentPhoto = new Property<String>(UserProfileResponse_Table.class, "StudentPhoto");

  public static final Property<String> BloodGroup = new Property<String>(UserProfileResponse_Table.class, "BloodGroup");

  public static final Property<String> Image = new Property<String>(UserProfileResponse_Table.class, "Image");

  public static final Property<String> Gender = new Property<String>(UserProfileResponse_Table.class, "Gender");

  public static final Property<String> FirstName = new Property<String>(UserProfileResponse_Table.class, "FirstName");

  public static final Property<String> BatchName = new Property<String>(UserProfileResponse_Table.class, "BatchName");

  /**
   * Declared Boolean but kept in an INTEGER column: the insert and update binds write 1 or 0, and
   * loadFromCursor turns the stored value back into a boolean.
   */
  public static final Property<Boolean> IsCurrentUser = new Property<Boolean>(UserProfileResponse_Table.class, "IsCurrentUser");

  /**
   * UserId is the table's only primary-key column, so it alone identifies a row for exists, update
   * and delete.
   */
  public static final Property<String> UserId = new Property<String>(UserProfileResponse_Table.class, "UserId");

  public static final Property<String> City = new Property<String>(UserProfileResponse_Table.class, "City");

  public static final Property<String> State = new Property<String>(UserProfileResponse_Table.class, "State");

  public static final Property<String> Country = new Property<String>(UserProfileResponse_Table.class, "Country");

  public static final Property<String> PinCode = new Property<String>(UserProfileResponse_Table.class, "PinCode");
  public static final Property<String> SUId = new Property<String>(UserProfileResponse_Table.class, "SUId");

  /**
   * Order matches the column list in getCompiledStatementQuery and the bind indexes, with
   * IsCurrentUser eighteenth, UserId nineteenth and SUId last. getAllColumnProperties hands out
   * this same array instance rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{PresentAddress,OrgTitle,ParentEmail,DepartmentId,ClassId,DivisionId,RollNo,Code,ClassDiv,ParentContactNo,DateOfBirth,StudentPhoto,BloodGroup,Image,Gender,FirstName,BatchName,IsCurrentUser,UserId,City,State,Country,PinCode,SUId};

  @Override
  public final Class<UserProfileResponse_Table> getModelClass() {
    return UserProfileResponse_Table.class;
  }

  /**
   * The DatabaseDefinition goes straight to the base adapter, which ties this adapter to that
   * database.
   */
  public UserProfileResponse_Table_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final UserProfileResponse_Table newInstance() {
    return new UserProfileResponse_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PresentAddress`": {
        return PresentAddress;
      }
      case "`OrgTitle`": {
        return OrgTitle;
      }
      case "`ParentEmail`": {
        return ParentEmail;
      }
      case "`DepartmentId`": {
        return DepartmentId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`RollNo`": {
        return RollNo;
      }
      case "`Code`": {
        return Code;
      }
      case "`ClassDiv`": {
        return ClassDiv;
      }
      case "`ParentContactNo`": {
        return ParentContactNo;
      }
      case "`DateOfBirth`": {
        return DateOfBirth;
      }
      case "`StudentPhoto`": {
        return StudentPhoto;
      }
      case "`BloodGroup`": {
        return BloodGroup;
      }
      case "`Image`": {
        return Image;
      }
      case "`Gender`": {
        return Gender;
      }
      case "`FirstName`": {
        return FirstName;
      }
      case "`BatchName`": {
        return BatchName;
      }
      case "`IsCurrentUser`": {
        return IsCurrentUser;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`City`": {
        return City;
      }
      case "`State`": {
        return State;
      }
      case "`Country`": {
        return Country;
      }
      case "`PinCode`": {
        return PinCode;
      }
      case "`SUId`": {
        return SUId;
      }
      // Any name that is not one of the 24 columns ends here as an IllegalArgumentException rather
      // than a null return.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserProfileResponse_Table model) {
    values.put("`PresentAddress`", model.getPresentAddress());
    values.put("`OrgTitle`", model.getOrgTitle());
    values.put("`ParentEmail`", model.getParentEmail());
    values.put("`DepartmentId`", model.getDepartmentId());
    values.put("`ClassId`", model.getClassId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`RollNo`", model.getRollNo());
    values.put("`Code`", model.getCode());
    values.put("`ClassDiv`", model.getClassDiv());
    values.put("`ParentContactNo`", model.getParentContactNo());
    values.put("`DateOfBirth`", model.getDateOfBirth());
    values.put("`StudentPhoto`", model.getStudentPhoto());
    values.put("`BloodGroup`", model.getBloodGroup());
    values.put("`Image`", model.getImage());
    values.put("`Gender`", model.getGender());
    values.put("`FirstName`", model.getFirstName());
    values.put("`BatchName`", model.getBatchName());
    values.put("`IsCurrentUser`", model.isCurrentUser() ? 1 : 0);
    values.put("`UserId`", model.getUserId());
    values.put("`City`", model.getCity());
    values.put("`State`", model.getState());
    values.put("`Country`", model.getCountry());
    values.put("`PinCode`", model.getPinCode());
    values.put("`SUId`", model.getSUId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserProfileResponse_Table model, int start) {
    statement.bindStringOrNull(1 + start, model.getPresentAddress());
    statement.bindStringOrNull(2 + start, model.getOrgTitle());
    statement.bindStringOrNull(3 + start, model.getParentEmail());
    statement.bindStringOrNull(4 + start, model.getDepartmentId());
    statement.bindStringOrNull(5 + start, model.getClassId());
    statement.bindStringOrNull(6 + start, model.getDivisionId());
    statement.bindStringOrNull(7 + start, model.getRollNo());
    statement.bindStringOrNull(8 + start, model.getCode());
    statement.bindStringOrNull(9 + start, model.getClassDiv());
    statement.bindStringOrNull(10 + start, model.getParentContactNo());
    statement.bindStringOrNull(11 + start, model.getDateOfBirth());
    statement.bindStringOrNull(12 + start, model.getStudentPhoto());
    statement.bindStringOrNull(13 + start, model.getBloodGroup());
    statement.bindStringOrNull(14 + start, model.getImage());
    statement.bindStringOrNull(15 + start, model.getGender());
    statement.bindStringOrNull(16 + start, model.getFirstName());
    statement.bindStringOrNull(17 + start, model.getBatchName());
    // A Boolean has no SQLite type of its own, so it is bound as the long 1L or 0L.
    statement.bindLong(18 + start, model.isCurrentUser() ? 1L : 0L);
    statement.bindStringOrNull(19 + start, model.getUserId());
    statement.bindStringOrNull(20 + start, model.getCity());
    statement.bindStringOrNull(21 + start, model.getState());
    statement.bindStringOrNull(22 + start, model.getCountry());
    statement.bindStringOrNull(23 + start, model.getPinCode());
    statement.bindStringOrNull(24 + start, model.getSUId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserProfileResponse_Table model) {
    statement.bindStringOrNull(1, model.getPresentAddress());
    statement.bindStringOrNull(2, model.getOrgTitle());
    statement.bindStringOrNull(3, model.getParentEmail());
    statement.bindStringOrNull(4, model.getDepartmentId());
    statement.bindStringOrNull(5, model.getClassId());
    statement.bindStringOrNull(6, model.getDivisionId());
    statement.bindStringOrNull(7, model.getRollNo());
    statement.bindStringOrNull(8, model.getCode());
    statement.bindStringOrNull(9, model.getClassDiv());
    statement.bindStringOrNull(10, model.getParentContactNo());
    statement.bindStringOrNull(11, model.getDateOfBirth());
    statement.bindStringOrNull(12, model.getStudentPhoto());
    statement.bindStringOrNull(13, model.getBloodGroup());
    statement.bindStringOrNull(14, model.getImage());
    statement.bindStringOrNull(15, model.getGender());
    statement.bindStringOrNull(16, model.getFirstName());
    statement.bindStringOrNull(17, model.getBatchName());
    statement.bindLong(18, model.isCurrentUser() ? 1L : 0L);
    statement.bindStringOrNull(19, model.getUserId());
    statement.bindStringOrNull(20, model.getCity());
    statement.bindStringOrNull(21, model.getState());
    statement.bindStringOrNull(22, model.getCountry());
    statement.bindStringOrNull(23, model.getPinCode());
    statement.bindStringOrNull(24, model.getSUId());
    // The WHERE value is the model's current UserId, the same value just bound into SET. If a
    // model's UserId is changed before an update, the update targets the row holding the new id,
    // not the row the model was loaded from.
    statement.bindStringOrNull(25, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserProfileResponse_Table model) {
    statement.bindStringOrNull(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserProfileResponse_Table model) {
    model.setPresentAddress(cursor.getStringOrDefault("PresentAddress"));
    model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
    model.setParentEmail(cursor.getStringOrDefault("ParentEmail"));
    model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setRollNo(cursor.getStringOrDefault("RollNo"));
    model.setCode(cursor.getStringOrDefault("Code"));
    model.setClassDiv(cursor.getStringOrDefault("ClassDiv"));
    model.setParentContactNo(cursor.getStringOrDefault("ParentContactNo"));
    model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
    model.setStudentPhoto(cursor.getStringOrDefault("StudentPhoto"));
    model.setBloodGroup(cursor.getStringOrDefault("BloodGroup"));
    model.setImage(cursor.getStringOrDefault("Image"));
    model.setGender(cursor.getStringOrDefault("Gender"));
    model.setFirstName(cursor.getStringOrDefault("FirstName"));
    model.setBatchName(cursor.getStringOrDefault("BatchName"));
    // getColumnIndex gives -1 when the cursor lacks the column. That case and a NULL value both
    // leave the flag false, so a partial projection never marks a row as the current user.
    int index_IsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
    if (index_IsCurrentUser != -1 && !cursor.isNull(index_IsCurrentUser)) {
      model.setCurrentUser(cursor.getBoolean(index_IsCurrentUser));
    } else {
      model.setCurrentUser(false);
    }
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setCity(cursor.getStringOrDefault("City"));
    model.setState(cursor.getStringOrDefault("State"));
    model.setCountry(cursor.getStringOrDefault("Country"));
    model.setPinCode(cursor.getStringOrDefault("PinCode"));
    model.setSUId(cursor.getStringOrDefault("SUId"));
  }

  @Override
  public final boolean exists(UserProfileResponse_Table model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(UserProfileResponse_Table.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserProfileResponse_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UserId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserProfileResponse_Table`(`PresentAddress`,`OrgTitle`,`ParentEmail`,`DepartmentId`,`ClassId`,`DivisionId`,`RollNo`,`Code`,`ClassDiv`,`ParentContactNo`,`DateOfBirth`,`StudentPhoto`,`BloodGroup`,`Image`,`Gender`,`FirstName`,`BatchName`,`IsCurrentUser`,`UserId`,`City`,`State`,`Country`,`PinCode`,`SUId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UserProfileResponse_Table`(`PresentAddress` TEXT, `OrgTitle` TEXT, `ParentEmail` TEXT, `DepartmentId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `RollNo` TEXT, `Code` TEXT, `ClassDiv` TEXT, `ParentContactNo` TEXT, `DateOfBirth` TEXT, `StudentPhoto` TEXT, `BloodGroup` TEXT, `Image` TEXT, `Gender` TEXT, `FirstName` TEXT, `BatchName` TEXT, `IsCurrentUser` INTEGER, `UserId` TEXT, `City` TEXT, `State` TEXT, `Country` TEXT, `PinCode` TEXT, `SUId` TEXT, PRIMARY KEY(`UserId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserProfileResponse_Table` WHERE `UserId`=?";
  }

  @Override
  public final String getTableName() {
    return "`UserProfileResponse_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserProfileResponse_Table` SET `PresentAddress`=?,`OrgTitle`=?,`ParentEmail`=?,`DepartmentId`=?,`ClassId`=?,`DivisionId`=?,`RollNo`=?,`Code`=?,`ClassDiv`=?,`ParentContactNo`=?,`DateOfBirth`=?,`StudentPhoto`=?,`BloodGroup`=?,`Image`=?,`Gender`=?,`FirstName`=?,`BatchName`=?,`IsCurrentUser`=?,`UserId`=?,`City`=?,`State`=?,`Country`=?,`PinCode`=?,`SUId`=? WHERE `UserId`=?";
  }
}
