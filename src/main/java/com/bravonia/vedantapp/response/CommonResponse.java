/*
 * Holds a generic status reply with an id and a text, both kept as strings, filled through @Expose
 * fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class CommonResponse {
    @Expose
    private String StatusId;
    @Expose
    private String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    @Override
    public String toString() {
        // The label "ClassPojo" is fixed text, not the class name.
        return "ClassPojo [StatusId = " + StatusId + ", StatusText = " + StatusText + "]";
    }
}
