/*
 * Reads a mobile-number validation reply: an OTP, a status code and a message, all kept as strings
 * in private fields with accessors.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class Get_Mobile_Validate_Response
{
    /**
     * Held as a String, so an OTP with leading zeros such as "0123" keeps them.
     */
    @Expose
    private String OTP;
    @Expose
    private String StatusCode;
    @Expose
    private String Message;

    public String getOTP ()
    {
        return OTP;
    }

    public void setOTP (String OTP)
    {
        this.OTP = OTP;
    }

    public String getStatusCode ()
    {
        return StatusCode;
    }

    public void setStatusCode (String StatusCode)
    {
        this.StatusCode = StatusCode;
    }

    public String getMessage ()
    {
        return Message;
    }

    public void setMessage (String Message)
    {
        this.Message = Message;
    }

}
