/*
 * Read-only holder for a status id and status text; with no setters, Gson fills the two @Expose
 * fields by reflection.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class CreateLeaveResponse {

    @Expose
    private String StatusId;
    @Expose
    private String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public String getStatusText() {
        return StatusText;
    }
}
