/*
 * Reads a configuration call's status code and message as strings, with getters and setters over
 * private fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class Get_Configration_Response {

    @Expose
    private String StatusCode;


    @Expose
    private String Message;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }


    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
