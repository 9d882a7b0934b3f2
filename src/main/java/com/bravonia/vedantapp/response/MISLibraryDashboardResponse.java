/*
 * Gson model for a library dashboard response: a list of titled counts, each for one library, plus
 * a message and a status code.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MISLibraryDashboardResponse {

    @SerializedName("LibraryDashBoardList")
    @Expose
    public List<LibraryDashBoardList> libraryDashBoardList = null;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public class LibraryDashBoardList {

        @SerializedName("Count")
        @Expose
        public String Count;
        @SerializedName("LibraryId")
        @Expose
        public String LibraryId;
        @SerializedName("Title")
        @Expose
        public String Title;

    }
}
