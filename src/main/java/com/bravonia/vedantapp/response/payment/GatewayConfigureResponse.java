/*
 * Holds the reply listing gateway configurations: a status code, a message and entries that each
 * tie an organisation group and gateway id to a URL, product id, port, login values, a user id and
 * four policy texts. Gson fills every field by its annotated key, and strings absent from the
 * reply stay null.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GatewayConfigureResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the reply lacks the key, so callers check it before iterating.
     */
    @SerializedName("GatewayConfigurationList")
    @Expose
    public List<GatewayConfigurationList> gatewayConfigurationList = null;

    public class GatewayConfigurationList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("OrgGroupId")
        @Expose
        public long orgGroupId;
        @SerializedName("PaymentGatewayId")
        @Expose
        public long paymentGatewayId;
        @SerializedName("GatewayURL")
        @Expose
        public String gatewayURL;
        @SerializedName("ProductId")
        @Expose
        public String productId;
        /**
         * Kept as a String, so the port is never parsed into a number here.
         */
        @SerializedName("ServerPort")
        @Expose
        public String serverPort;
        @SerializedName("LoginId")
        @Expose
        public String loginId;
        @SerializedName("LoginPassword")
        @Expose
        public String loginPassword;
        @SerializedName("UserId")
        @Expose
        public long userId;
        /**
         * The four policy texts carry the same keys as those in the payment-condition reply.
         */
        @SerializedName("TermsCondition")
        @Expose
        public String termsCondition;
        @SerializedName("Disclaimer")
        @Expose
        public String disclaimer;
        @SerializedName("PaymentPolicy")
        @Expose
        public String paymentPolicy;
        @SerializedName("PrivacyPolicy")
        @Expose
        public String privacyPolicy;

    }
}
