/*
 * Holds the parsed result of a library-list request: a numeric status, a message, and the
 * organisation's libraries as id and title pairs.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReserveLibraryListresponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("AssignOrgWiseLibraryList")
    @Expose
    public List<AssignOrgWiseLibraryList> AssignOrgWiseLibraryList = null;

    /**
     * Static nested, so Gson can build each list entry without an enclosing response instance.
     */
    public static class AssignOrgWiseLibraryList {

        @SerializedName("Id")
        @Expose
        public long Id;
        @SerializedName("Title")
        @Expose
        public String Title;

    }
}
