/*
 * Gson shape of a reply listing organisation groups, plus a message and a long status code. Each
 * group carries an id, a name, an API URL string and an SMS provider id.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrgGroupListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Declared as ArrayList rather than List, so Gson fills it with an ArrayList. It stays null
     * when the key is absent.
     */
    @SerializedName("OrgGroupApiUrlGetList")
    @Expose
    public ArrayList<OrgGroupApiUrlGetList> orgGroupApiUrlGetLists = null;


    public class OrgGroupApiUrlGetList {

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        @SerializedName("ApiUrl")
        @Expose
        public String ApiUrl;
        @SerializedName("SMSProviderId")
        @Expose
        public String SMSProviderId;


    }

}
