/*
 * Holds one gateway's configuration reply as flat fields: a status code and a message, then the
 * endpoint, port and login values, then groups of credential strings. Each group shares a key
 * prefix, and the list ends with ParameterKey. Every value is a String that Gson leaves null when
 * the reply lacks its key, so a caller reading one group must expect the other groups, or parts of
 * its own, to be null. The class holds data only and validates nothing.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GatewayProductionMappingResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GatewayURL")
    @Expose
    public String gatewayURL;
    @SerializedName("ProductId")
    @Expose
    public String productId;
    /**
     * Kept as a String; nothing here checks that the port is numeric.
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
    /**
     * Fields from here on come in groups that share a key prefix, and each field is filled on its
     * own, so a partly configured group arrives with some members null.
     */
    @SerializedName("PayUMoneyMERCHANTKEY")
    @Expose
    public String payUMoneyMERCHANTKEY;
    @SerializedName("PayUMoneySALT")
    @Expose
    public String payUMoneySALT;
    @SerializedName("PayUMoneyHASHSEQUENCE")
    @Expose
    public String payUMoneyHASHSEQUENCE;
    @SerializedName("PayUMoneyMERCHANTID")
    @Expose
    public String payUMoneyMERCHANTID;
    @SerializedName("BillDeskUniqueIdentifier")
    @Expose
    public String BillDeskUniqueIdentifier;
    @SerializedName("BillDeskChecksumKey")
    @Expose
    public String BillDeskChecksumKey;
    @SerializedName("BillDeskSecurityID")
    @Expose
    public String BillDeskSecurityID;
    @SerializedName("BillDeskMerchantID")
    @Expose
    public String BillDeskMerchantID;
    /**
     * The key begins with a capital C while the field begins with a lowercase c; Gson maps them
     * through the annotation, so the field name may change without affecting parsing.
     */
    @SerializedName("CCAvenueWhitelistURL")
    @Expose
    public String cCAvenueWhitelistURL;
    @SerializedName("CCAvenueMerchantID")
    @Expose
    public String cCAvenueMerchantID;
    @SerializedName("CCAvenueSubAccountId")
    @Expose
    public String cCAvenueSubAccountId;
    @SerializedName("CCAvenueAccessCode")
    @Expose
    public String cCAvenueAccessCode;
    @SerializedName("CCAvenueRequest")
    @Expose
    public String cCAvenueRequest;
    @SerializedName("EazypayMerchantId")
    @Expose
    public String EazypayMerchantId;
    @SerializedName("EazypayAESKey")
    @Expose
    public String EazypayAESKey;
    @SerializedName("PaytmMID")
    @Expose
    public String paytmMID;
    @SerializedName("PaytmMerchantKey")
    @Expose
    public String paytmMerchantKey;
    @SerializedName("PaytmChannelId")
    @Expose
    public String paytmChannelId;
    @SerializedName("PaytmIndustryTypeId")
    @Expose
    public String paytmIndustryTypeId;
    @SerializedName("PaytmStatusCheckURL")
    @Expose
    public String paytmStatusCheckURL;
    @SerializedName("PaytmWebsite")
    @Expose
    public String paytmWebsite;
    @SerializedName("AtomReqHashKey")
    @Expose
    public String atomReqHashKey;
    @SerializedName("AtomRespHashKey")
    @Expose
    public String atomRespHashKey;
    @SerializedName("AxisAPIKey")
    @Expose
    public String AxisAPIKey;
    @SerializedName("AxisMerchantId")
    @Expose
    public String AxisMerchantId;
    @SerializedName("AxisResponseKey")
    @Expose
    public String AxisResponseKey;
    @SerializedName("RazorpayKeyID")
    @Expose
    public String RazorpayKeyID;
    @SerializedName("RazorpaySecretKey")
    @Expose
    public String RazorpaySecretKey;
    @SerializedName("RazorpayMID")
    @Expose
    public String RazorpayMID;
    /**
     * Filled from ParameterKey exactly as named; like the other credential fields it is null when
     * absent.
     */
    @SerializedName("ParameterKey")
    @Expose
    public String ParameterKey;


}
