/*
 * Holds one StatusCode string, marked @Expose for Gson, with a plain getter and setter and a
 * toString that prints the value.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class RegisterResponse {

    @Expose
    private String StatusCode;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String value) {
        this.StatusCode = value;
    }

    @Override
    public String toString() {
        return "ClassPojo [StatusCode = " + StatusCode + "]";
    }
}
