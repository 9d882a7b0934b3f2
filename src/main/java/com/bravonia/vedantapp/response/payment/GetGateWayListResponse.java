/*
 * Holds the reply listing payment gateways: a status code, a message and entries pairing a gateway
 * id and title with a configuration id.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGateWayListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GatewayList")
    @Expose
    public List<GatewayList> gatewayList = null;

    public class GatewayList {

        @SerializedName("PaymentGatewayId")
        @Expose
        public long paymentGatewayId;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("GatewayConfigurationId")
        @Expose
        public long gatewayConfigurationId;

    }
}
