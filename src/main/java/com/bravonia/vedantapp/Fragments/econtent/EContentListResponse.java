/*
 * Models the eContent list reply as read by Gson. It holds one list, and each entry carries the
 * item's title, type, remark, link path, subject, assignee, source and creation time as strings.
 */
package com.bravonia.vedantapp.Fragments.econtent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EContentListResponse {

    /**
     * The JSON key is eContentListV2, so a reply without that exact key leaves this list null. The
     * fragment checks for that before using it.
     */
    @SerializedName("eContentListV2")
    @Expose
    public  List<EContentList> eContentLists = null;

    /**
     * Each entry is one row of the eContent list, and every field is left null when its key is
     * absent.
     */
    public static class EContentList {

        @SerializedName("eContentTitle")
        @Expose
        public  String eContentTitle;
        @SerializedName("eContentType")
        @Expose
        public  String eContentType;
        @SerializedName("eContentTypeId")
        @Expose
        public  String eContentTypeId;
        @SerializedName("eContentRemark")
        @Expose
        public  String eContentRemark;
        /**
         * The fragment uses this single value three times: as row text, as the text copied to the
         * clipboard and as the URI opened on tap.
         */
        @SerializedName("PathName")
        @Expose
        public  String PathName;
        @SerializedName("SubjectId")
        @Expose
        public  String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public  String SubjectName;
        @SerializedName("AssignedToId")
        @Expose
        public  String AssignedToId;
        @SerializedName("Assignee")
        @Expose
        public  String Assignee;
        @SerializedName("SourceId")
        @Expose
        public  String SourceId;
        @SerializedName("Source")
        @Expose
        public  String Source;
        @SerializedName("SourceTypeId")
        @Expose
        public  String SourceTypeId;
        @SerializedName("SourceType")
        @Expose
        public  String SourceType;

        /**
         * Optional in use: the row's date block is shown only when this is neither null nor empty.
         */
        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;

    }
}
