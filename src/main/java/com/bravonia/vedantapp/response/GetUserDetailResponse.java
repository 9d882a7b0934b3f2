/*
 * Holds the parsed result of a user-detail lookup made before login. It gives a status and message
 * plus two lists: user id and username pairs, and organisation id and name pairs.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Either list stays null if its key is missing from the JSON, so each must be null-checked on
     * its own.
     */
    @SerializedName("UserDetailsForLogInList")
    @Expose
    public List<UserDetailsForLogInList> userDetailsForLogInLists = null;
    @SerializedName("OrganizationList")
    @Expose
    public List<OrganizationList> organizationLists = null;

    /**
     * Organisation ids are strings here, matching the TEXT id column of the organisation table
     * elsewhere in this package.
     */
    public class OrganizationList {

        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("Organization")
        @Expose
        public String Organization;

    }

    public class UserDetailsForLogInList {

        @SerializedName("UserId")
        @Expose
        public String UserId;
        @SerializedName("Username")
        @Expose
        public String Username;

    }
}
