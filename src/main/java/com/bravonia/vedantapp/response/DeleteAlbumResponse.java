/*
 * Holds the status id and text from an album delete reply, both read by Gson as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class DeleteAlbumResponse {

    @Expose
    private String StatusId;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    @Expose
    private String StatusText;

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    @Override
    public String toString(){
        return "ClassPojo [StatusId = "+StatusId+", StatusText = "+StatusText+"]";
    }
}
