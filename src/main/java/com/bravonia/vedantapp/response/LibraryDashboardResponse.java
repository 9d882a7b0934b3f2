/*
 * Gson model for the library dashboard reply: a status code, a message and a list of entries, each
 * a title with its count and an organisation group id.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibraryDashboardResponse  {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;


    /**
     * Null when the reply omits the key, so callers must check it before building the dashboard
     * entries.
     */
    @SerializedName("LibraryDashBoardList")
    @Expose
    public List<LibraryDashBoardList> libraryDashBoardList = null;



    public class LibraryDashBoardList {

        @SerializedName("Title")
        @Expose
        public String Title;

        /**
         * Count is text, so it must be parsed before any arithmetic.
         */
        @SerializedName("Count")
        @Expose
        public String Count;

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

    }


}
