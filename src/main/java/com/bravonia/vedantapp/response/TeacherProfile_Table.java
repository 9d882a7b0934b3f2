/*
 * Maps TeacherProfile objects to and from one SQLite table through DBFlow's ModelAdapter contract.
 * The static Property fields name the fifteen TEXT columns, and one fixed column order is used by
 * ALL_COLUMN_PROPERTIES, the creation query, the insert query and the positional binders, so each
 * bind index lines up with one ? placeholder. UserId is the only key. It drives the delete
 * statement, the update's WHERE clause, the primary condition clause and exists. The adapter keeps
 * no state beyond the static column definitions.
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
 * This is generated code.  Do not modify. Create a new DatabaseWrapper with associated extension.
 */
public final class TeacherProfile_Table extends ModelAdapter<TeacherProfile> {

    /**
     * Primary Key
     */
    public static final Property<String> UserId = new Property<String>(TeacherProfile.class, "UserId");
    /**
     * The remaining columns are all Strings stored as TEXT. None of them is part of the key, so
     * the table definition lets two rows share any of these values.
     */
    public static final Property<String> EmployeeId = new Property<String>(TeacherProfile.class, "EmployeeId");
    public static final Property<String> EmployeeCode = new Property<String>(TeacherProfile.class, "EmployeeCode");
    public static final Property<String> EmployeeName = new Property<String>(TeacherProfile.class, "EmployeeName");
    public static final Property<String> DepartmentId = new Property<String>(TeacherProfile.class, "DepartmentId");
    public static final Property<String> EmployeeDepartment = new Property<String>(TeacherProfile.class, "EmployeeDepartment");
    public static final Property<String> EmployeeDesignation = new Property<String>(TeacherProfile.class, "EmployeeDesignation");
    public static final Property<String> OrgTitle = new Property<String>(TeacherProfile.class, "OrgTitle");
    public static final Property<String> Gender = new Property<String>(TeacherProfile.class, "Gender");
    public static final Property<String> DateOfBirth = new Property<String>(TeacherProfile.class, "DateOfBirth");
    public static final Property<String> BloodGroup = new Property<String>(TeacherProfile.class, "BloodGroup");
    public static final Property<String> EmployeePhoto = new Property<String>(TeacherProfile.class, "EmployeePhoto");
    public static final Property<String> PresentContactNo = new Property<String>(TeacherProfile.class, "PresentContactNo");
    public static final Property<String> PersonalEmail = new Property<String>(TeacherProfile.class, "PersonalEmail");
    public static final Property<String> PresentAddress = new Property<String>(TeacherProfile.class, "PresentAddress");

    /**
     * Lists the columns in the order of the insert and creation queries, not the declaration order
     * above. getAllColumnProperties hands out this same array instance on every call.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{EmployeeDepartment, OrgTitle, DateOfBirth, DepartmentId,
            PresentAddress, BloodGroup, EmployeeDesignation, Gender, PresentContactNo, PersonalEmail, EmployeeCode, EmployeeName, EmployeePhoto,
            UserId, EmployeeId};
    /**
     * Passes the database definition straight to ModelAdapter. Nothing else is set up here.
     */
    public TeacherProfile_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TeacherProfile> getModelClass() {
        return TeacherProfile.class;
    }

    @Override
    public final TeacherProfile newInstance() {
        return new TeacherProfile();
    }

    /**
     * Looks up a column Property by name. The name first goes through QueryBuilder.quoteIfNeeded,
     * so Gender and `Gender` both become `Gender` and hit the same case. String switch matching is
     * exact and case-sensitive, so gender falls through to the default.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`EmployeeDepartment`": {
                return EmployeeDepartment;
            }
            case "`OrgTitle`": {
                return OrgTitle;
            }
            case "`DateOfBirth`": {
                return DateOfBirth;
            }
            case "`DepartmentId`": {
                return DepartmentId;
            }
            case "`PresentAddress`": {
                return PresentAddress;
            }
            case "`BloodGroup`": {
                return BloodGroup;
            }
            case "`EmployeeDesignation`": {
                return EmployeeDesignation;
            }
            case "`Gender`": {
                return Gender;
            }
            case "`PresentContactNo`": {
                return PresentContactNo;
            }
            case "`PersonalEmail`": {
                return PersonalEmail;
            }
            case "`EmployeeCode`": {
                return EmployeeCode;
            }
            case "`EmployeeName`": {
                return EmployeeName;
            }
            case "`EmployeePhoto`": {
                return EmployeePhoto;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`EmployeeId`": {
                return EmployeeId;
            }
            // A name that is not one of the fifteen columns throws instead of returning null, so
            // callers never receive a missing property silently.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues keyed by backticked column names. A null getter result is stored as a
     * null entry rather than left out.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, TeacherProfile model) {

        values.put("`EmployeeDepartment`", model.getEmployeeDepartment());
        values.put("`OrgTitle`", model.getOrgTitle());
        values.put("`DateOfBirth`", model.getDateOfBirth());
        values.put("`DepartmentId`", model.getDepartmentId());
        values.put("`PresentAddress`", model.getPresentAddress());
        values.put("`BloodGroup`", model.getBloodGroup());
        values.put("`EmployeeDesignation`", model.getEmployeeDesignation());
        values.put("`Gender`", model.getGender());
        values.put("`PresentContactNo`", model.getPresentContactNo());
        values.put("`PersonalEmail`", model.getPersonalEmail());
        values.put("`EmployeeCode`", model.getEmployeeCode());
        values.put("`EmployeeName`", model.getEmployeeName());
        values.put("`EmployeePhoto`", model.getEmployeePhoto());
        values.put("`UserId`", model.getUserId());
        values.put("`EmployeeId`", model.getEmployeeId());
    }

    /**
     * Binds the fifteen values at start+1 through start+15, in the insert query's column order.
     * With start 0, EmployeeDepartment goes to ?1 and EmployeeId to ?15. With start 2, they move
     * to ?3 and ?17. bindStringOrNull binds NULL for a null value.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TeacherProfile model, int start) {
        statement.bindStringOrNull(1 + start, model.getEmployeeDepartment());
        statement.bindStringOrNull(2 + start, model.getOrgTitle());
        statement.bindStringOrNull(3 + start, model.getDateOfBirth());
        statement.bindStringOrNull(4 + start, model.getDepartmentId());
        statement.bindStringOrNull(5 + start, model.getPresentAddress());
        statement.bindStringOrNull(6 + start, model.getBloodGroup());
        statement.bindStringOrNull(7 + start, model.getEmployeeDesignation());
        statement.bindStringOrNull(8 + start, model.getGender());
        statement.bindStringOrNull(9 + start, model.getPresentContactNo());
        statement.bindStringOrNull(10 + start, model.getPersonalEmail());
        statement.bindStringOrNull(11 + start, model.getEmployeeCode());
        statement.bindStringOrNull(12 + start, model.getEmployeeName());
        statement.bindStringOrNull(13 + start, model.getEmployeePhoto());
        statement.bindStringOrNull(14 + start, model.getUserId());
        statement.bindStringOrNull(15 + start, model.getEmployeeId());
    }

    /**
     * Binds the SET values at positions 1 to 15, in the same column order as
     * getUpdateStatementQuery.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TeacherProfile model) {
        statement.bindStringOrNull(1, model.getEmployeeDepartment());
        statement.bindStringOrNull(2, model.getOrgTitle());
        statement.bindStringOrNull(3, model.getDateOfBirth());
        statement.bindStringOrNull(4, model.getDepartmentId());
        statement.bindStringOrNull(5, model.getPresentAddress());
        statement.bindStringOrNull(6, model.getBloodGroup());
        statement.bindStringOrNull(7, model.getEmployeeDesignation());
        statement.bindStringOrNull(8, model.getGender());
        statement.bindStringOrNull(9, model.getPresentContactNo());
        statement.bindStringOrNull(10, model.getPersonalEmail());
        statement.bindStringOrNull(11, model.getEmployeeCode());
        statement.bindStringOrNull(12, model.getEmployeeName());
        statement.bindStringOrNull(13, model.getEmployeePhoto());
        statement.bindStringOrNull(14, model.getUserId());
        statement.bindStringOrNull(15, model.getEmployeeId());
        // Position 16 fills the WHERE `UserId`=? placeholder with the same UserId already bound at
        // 14. The row matched is therefore the one whose key equals the model's present UserId, so
        // this update cannot move a row from one UserId to another.
        statement.bindStringOrNull(16, model.getUserId());
    }

    /**
     * UserId is the delete query's only placeholder. Two models with equal UserId therefore delete
     * the same row, whatever their other fields hold.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TeacherProfile model) {
        statement.bindStringOrNull(1, model.getUserId());
    }

    /**
     * Copies each column onto the model by column name, not index, so the cursor's column order
     * does not matter. getStringOrDefault yields the default value for a column the cursor lacks
     * or that holds NULL, instead of throwing.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, TeacherProfile model) {
        model.setEmployeeDepartment(cursor.getStringOrDefault("EmployeeDepartment"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
        model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
        model.setPresentAddress(cursor.getStringOrDefault("PresentAddress"));
        model.setBloodGroup(cursor.getStringOrDefault("BloodGroup"));
        model.setEmployeeDesignation(cursor.getStringOrDefault("EmployeeDesignation"));
        model.setGender(cursor.getStringOrDefault("Gender"));
        model.setPresentContactNo(cursor.getStringOrDefault("PresentContactNo"));
        model.setPersonalEmail(cursor.getStringOrDefault("PersonalEmail"));
        model.setEmployeeCode(cursor.getStringOrDefault("EmployeeCode"));
        model.setEmployeeName(cursor.getStringOrDefault("EmployeeName"));
        model.setEmployeePhoto(cursor.getStringOrDefault("EmployeePhoto"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    }

    /**
     * Runs a count query restricted by the primary condition clause and passes it to hasData. Only
     * UserId affects the answer; the other fourteen fields play no part.
     */
    @Override
    public final boolean exists(TeacherProfile model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(TeacherProfile.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds a single UserId equality condition from the model's current UserId, which exists then
     * uses as its WHERE clause.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(TeacherProfile model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(UserId.eq(model.getUserId()));
        return clause;
    }

    /**
     * Has fifteen placeholders, one per column, filled by bindToInsertStatement in exactly this
     * order.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TeacherProfile`(`EmployeeDepartment`,`OrgTitle`,`DateOfBirth`,`DepartmentId`,`PresentAddress`,`BloodGroup`,`EmployeeDesignation`,`Gender`,`PresentContactNo`,`PersonalEmail`,`EmployeeCode`,`EmployeeName`,`EmployeePhoto`,`UserId`,`EmployeeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * UserId is the only PRIMARY KEY column. Every column is TEXT with no NOT NULL constraint, and
     * IF NOT EXISTS leaves an existing table unchanged when this runs again.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TeacherProfile`(`EmployeeDepartment` TEXT, `OrgTitle` TEXT, `DateOfBirth` TEXT, `DepartmentId` TEXT, `PresentAddress` TEXT, `BloodGroup` TEXT, `EmployeeDesignation` TEXT, `Gender` TEXT, `PresentContactNo` TEXT, `PersonalEmail` TEXT, `EmployeeCode` TEXT, `EmployeeName` TEXT, `EmployeePhoto` TEXT, `UserId` TEXT, `EmployeeId` TEXT, PRIMARY KEY(`UserId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TeacherProfile` WHERE `UserId`=?";
    }

    /**
     * Returned already backticked, matching the quoting used inside the query strings.
     */
    @Override
    public final String getTableName() {
        return "`TeacherProfile`";
    }

    /**
     * Has sixteen placeholders: the fifteen SET values, then the WHERE key, all bound by
     * bindToUpdateStatement.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TeacherProfile` SET `EmployeeDepartment`=?,`OrgTitle`=?,`DateOfBirth`=?,`DepartmentId`=?,`PresentAddress`=?,`BloodGroup`=?,`EmployeeDesignation`=?,`Gender`=?,`PresentContactNo`=?,`PersonalEmail`=?,`EmployeeCode`=?,`EmployeeName`=?,`EmployeePhoto`=?,`UserId`=?,`EmployeeId`=? WHERE `UserId`=?";
    }
}
