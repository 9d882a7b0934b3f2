/*
 * Holds one Result string, marked @Expose for Gson, with a plain getter and setter and a toString
 * that prints it.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class QueryQueueStatus {

    @Expose
    private String Result;

    public String getResult() {
        return Result;
    }

    public void setResult(String value) {
        this.Result = value;
    }

    @Override
    public String toString() {
        return "ClassPojo [Result = " + Result + "]";
    }
}
