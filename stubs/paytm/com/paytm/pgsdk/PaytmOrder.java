// Stands in for the Paytm SDK's order (com.paytm.pgsdk.PaytmOrder): the request parameters of one
// payment. Payment gateways are not rebuilt here.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {

    private final Map<String, String> requestParamMap;

    public PaytmOrder(HashMap<String, String> requestParamMap) {
        this.requestParamMap = requestParamMap;
    }

    public Map<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
