/*
 * Holds an album create or edit reply with a status id and text, both strings, filled through
 * @Expose fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class CreateEditAlbumResponse {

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
        // Prints the same fixed "ClassPojo" label used by the other status classes.
        return "ClassPojo [StatusId = " + StatusId + ", StatusText = " + StatusText + "]";
    }
}
