/*
 * Holds the default-currency reply: a status code, a message, and the code and name of the
 * currency and of its minor unit, each a string that is null when missing.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDefaultCurrencyResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    @SerializedName("CurrencyName")
    @Expose
    public String currencyName;
    @SerializedName("CurrencyMinorCode")
    @Expose
    public String currencyMinorCode;
    @SerializedName("CurrencyMinorName")
    @Expose
    public String currencyMinorName;

}
