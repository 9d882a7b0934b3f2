/*
 * Reads a change-password call's status code and message as strings, exposed through getters and
 * setters.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class Get_Mobile_Change_Password_Response {

    @Expose
    private String StatusCode;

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

    /**
     * The field appears after its accessors, but Gson still maps it by name to the "Message" key.
     */
    @Expose
    private String Message;


}
