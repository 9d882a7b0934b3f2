/*
 * Holds eight payment request strings that the constructor sets once and getters read back. There
 * are no setters, so a changed value needs a new instance.
 */
package com.bravonia.vedantapp.response.payment;

public class Paytm {
    /**
     * Without SerializedName, Gson's default naming would use these field names exactly as
     * spelled, such as mId and ChannelId, as JSON keys.
     */
    private String mId;
    private String ChannelId;
    private String TxnAmount;
    private String Website;
    private String CallBackUrl;
    private String IndustryTypeId;
    private String OrderId;
    private String CustId;

    /**
     * Arguments are stored in parameter order, so swapping two adjacent strings at a call site
     * still compiles but fills the wrong fields.
     */
    public Paytm(String mId, String channelId, String txnAmount, String website, String callBackUrl,
                 String industryTypeId, String orderId, String custId) {
        this.mId = mId;
        this.ChannelId = channelId;
        this.TxnAmount = txnAmount;
        this.Website = website;
        this.CallBackUrl = callBackUrl;
        this.IndustryTypeId = industryTypeId;
        this.OrderId = orderId;
        this.CustId = custId;
    }

    public String getmId() {
        return mId;
    }

    public String getChannelId() {
        return ChannelId;
    }

    public String getTxnAmount() {
        return TxnAmount;
    }

    public String getWebsite() {
        return Website;
    }

    public String getCallBackUrl() {
        return CallBackUrl;
    }

    public String getIndustryTypeId() {
        return IndustryTypeId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getCustId() {
        return CustId;
    }
}
