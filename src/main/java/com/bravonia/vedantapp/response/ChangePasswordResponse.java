/*
 * Holds the status id and status text of a password-change reply, filled by Gson from the @Expose
 * fields. The setters allow building one by hand, and toString prints both values.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class ChangePasswordResponse{
	@Expose
	private String StatusId;
	@Expose
	private String StatusText;

	public String getStatusId() {
		return StatusId;
	}

	public void setStatusId(String statusId) {
		this.StatusId = statusId;
	}

	public String getStatusText() {
		return StatusText;
	}

	public void setStatusText(String statusText) {
		StatusText = statusText;
	}

	@Override
	public String toString() {
		return "ClassPojo [StatusId = " + StatusId + ", StatusText = " + StatusText + "]";
	}
}
