/*
 * Holds a teacher's profile (department, designation, contact, personal details, photo, ids and
 * organisation title), all as Strings with a getter and setter each. It extends DBFlow's
 * BaseModel, which supplies save, update and delete methods. None of the fields has
 * @SerializedName, so Gson reads each one from a JSON key spelled exactly like the field.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class TeacherProfile extends BaseModel  {


		@Expose
		private String EmployeeDepartment;

		/**
		 * Stored as text, so whatever date format the server uses passes through unparsed.
		 */
		@Expose

		private String DateOfBirth;

		@Expose
		private String PresentAddress;

		@Expose
		private String BloodGroup;

		@Expose
		private String EmployeeDesignation;

		@Expose
		private String Gender;

		/**
		 * The contact number and the email below are plain Strings with no format check.
		 */
		@Expose
		private String PresentContactNo;

		@Expose
		private String PersonalEmail;

		@Expose
		private String EmployeeCode;

		@Expose
		private String EmployeeName;

		/**
		 * Kept as the String the server sends; nothing here decodes or loads it.
		 */
		@Expose
		private String EmployeePhoto;

		@Expose
		private String EmployeeId;

        @Expose
        private String UserId;

		@Expose
		private String DepartmentId;

		@Expose
		private String OrgTitle;

		/**
		 * Plain accessors that copy, trim and check nothing, so a getter returns null for any key
		 * the JSON lacked.
		 */
		public String getOrgTitle() {
			return OrgTitle;
		}

		public void setOrgTitle(String orgTitle) {
			OrgTitle = orgTitle;
		}

		public String getDepartmentId() {
			return DepartmentId;
		}

		public void setDepartmentId(String departmentId) {
			DepartmentId = departmentId;
		}

		public String getUserId() {
		return UserId;
	}

		public void setUserId(String userId) {
			UserId = userId;
		}

		public String getEmployeeDepartment() {
			return EmployeeDepartment;
		}

		public void setEmployeeDepartment(String employeeDepartment) {
			EmployeeDepartment = employeeDepartment;
		}

		public String getDateOfBirth() {
			return DateOfBirth;
		}

		public void setDateOfBirth(String dateOfBirth) {
			DateOfBirth = dateOfBirth;
		}

		public String getPresentAddress() {
			return PresentAddress;
		}

		public void setPresentAddress(String presentAddress) {
			PresentAddress = presentAddress;
		}

		public String getBloodGroup() {
			return BloodGroup;
		}

		public void setBloodGroup(String bloodGroup) {
			BloodGroup = bloodGroup;
		}

		public String getEmployeeDesignation() {
			return EmployeeDesignation;
		}

		public void setEmployeeDesignation(String employeeDesignation) {
			EmployeeDesignation = employeeDesignation;
		}

		public String getGender() {
			return Gender;
		}

		public void setGender(String gender) {
			Gender = gender;
		}

		public String getPresentContactNo() {
			return PresentContactNo;
		}

		public void setPresentContactNo(String presentContactNo) {
			PresentContactNo = presentContactNo;
		}

		public String getPersonalEmail() {
			return PersonalEmail;
		}

		public void setPersonalEmail(String personalEmail) {
			PersonalEmail = personalEmail;
		}

		public String getEmployeeCode() {
			return EmployeeCode;
		}

		public void setEmployeeCode(String employeeCode) {
			EmployeeCode = employeeCode;
		}

		public String getEmployeeName() {
			return EmployeeName;
		}

		public void setEmployeeName(String employeeName) {
			EmployeeName = employeeName;
		}

		public String getEmployeePhoto() {
			return EmployeePhoto;
		}

		public void setEmployeePhoto(String employeePhoto) {
			EmployeePhoto = employeePhoto;
		}

		public String getEmployeeId() {
			return EmployeeId;
		}

		public void setEmployeeId(String employeeId) {
			EmployeeId = employeeId;
		}

		/**
		 * Labels the output ClassPojo rather than TeacherProfile. It prints only the first twelve
		 * declared fields and leaves out UserId, DepartmentId and OrgTitle.
		 */
		@Override
		public String toString(){
			return
					"ClassPojo [EmployeeDepartment = "+EmployeeDepartment+", DateOfBirth = "+DateOfBirth+", PresentAddress = "+PresentAddress+", BloodGroup = "+BloodGroup+", EmployeeDesignation = "+EmployeeDesignation+", Gender = "+Gender+", PresentContactNo = "+PresentContactNo+", PersonalEmail = "+PersonalEmail+", EmployeeCode = "+EmployeeCode+", EmployeeName = "+EmployeeName+", EmployeePhoto = "+EmployeePhoto+", EmployeeId = "+EmployeeId+"]";
		}
	}
