/*
 * Gson target for a status code and a list of ItemKey and ItemValue string pairs.
 */
package com.bravonia.vedantapp.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigrationList {

    @SerializedName("MyTimeTableList")
    @Expose
    public List<MyTimeTableList> myTimeTableList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class MyTimeTableList {
        @SerializedName("ItemKey")
        @Expose
        public String ItemKey;
        @SerializedName("ItemValue")
        @Expose
        public String ItemValue;
    }
}
