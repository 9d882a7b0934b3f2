/*
 * Gson target for a gateway reply that keeps, besides status and message, the request and result
 * strings and two snake_case keys, order_status and bank_ref_no, matched exactly as written.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCAvenueResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ResultString")
    @Expose
    public String ResultString;
    @SerializedName("RequestString")
    @Expose
    public String RequestString;
    @SerializedName("order_status")
    @Expose
    public String order_status;
    @SerializedName("bank_ref_no")
    @Expose
    public String bank_ref_no;

}
