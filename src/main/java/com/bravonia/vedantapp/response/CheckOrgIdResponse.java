/*
 * Holds the IsValid flag of an organisation-id check reply as a string, set by Gson or by the
 * setter.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class CheckOrgIdResponse{
	@Expose
	private String IsValid;

	public String getIsValid() {
		return IsValid;
	}

	public void setIsValid(String IsValid) {
		this.IsValid = IsValid;
	}

	@Override
	public String toString() {
		return "ClassPojo [IsValid = " + IsValid + "]";
	}
}
