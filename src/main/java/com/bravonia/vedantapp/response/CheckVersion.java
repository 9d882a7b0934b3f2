/*
 * Holds the IsUpdate flag of a version-check reply as a string, set by Gson or by the setter.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class CheckVersion{
	@Expose
	private String IsUpdate;

	public String getIsUpdate() {
		return IsUpdate;
	}

	public void setIsUpdate(String IsUpdate) {
		this.IsUpdate = IsUpdate;
	}

	@Override
	public String toString() {
		return "ClassPojo [IsUpdate = " + IsUpdate + "]";
	}
}
