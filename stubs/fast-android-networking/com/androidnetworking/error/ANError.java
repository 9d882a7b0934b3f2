// Stands in for Fast Android Networking's request error (com.androidnetworking.error.ANError):
// a failed connection, an HTTP error status or an answer that is not a JSON object.
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;
    private final String response;

    public ANError(int errorCode, String response, Throwable cause) {
        super(cause != null ? cause.getMessage() : "HTTP " + errorCode, cause);
        this.errorCode = errorCode;
        this.response = response;
    }

    /** The HTTP status, or 0 when no answer came. */
    public int getErrorCode() {
        return errorCode;
    }

    /** The body the server answered with, or null when no answer came. */
    public String getResponse() {
        return response;
    }
}
