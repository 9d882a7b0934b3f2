/*
 * Describes the JSON body of an assignment attachment list reply for Gson: a message, a status
 * code and a list of sources. Each source carries names, ids, a roll number, a class division and
 * its own list of document files. Gson matches each field to the JSON key given in
 * @SerializedName, so a renamed key needs the annotation string changed, not the field.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignmentAttachmentListResponse {
    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * StatusCode is held as a String, so any check against it must be a string comparison.
     */
    @Expose
    @SerializedName("StatusCode")
    public String statusCode;
    @Expose
    @SerializedName("SourceAssignmentDocumentDetailsList")
    public List<SourceAssignmentDocumentDetailsList> sourceAssignmentDocumentDetailsList;

    /**
     * One source entry; its key "code" is lower-case unlike its siblings, and Gson matches keys by
     * exact case.
     */
    public class SourceAssignmentDocumentDetailsList {
        @Expose
        @SerializedName("SourceName")
        public String sourceName;
        @Expose
        @SerializedName("SourceTypeId")
        public String sourceTypeId;
        @Expose
        @SerializedName("SourceId")
        public String sourceId;
        @Expose
        @SerializedName("code")
        public String code;
        @Expose
        @SerializedName("Source")
        public String source;
        @Expose
        @SerializedName("RollNo")
        public String rollNo;
        @Expose
        @SerializedName("ClassDivision")
        public String classDivision;
        @Expose
        @SerializedName("DocumentFileDetailsList")
        public List<DocumentFileDetailsList> documentFileDetailsList;

        /**
         * One file of a source; every value, FileSize included, arrives as text, so any size
         * arithmetic needs parsing first.
         */
        public class DocumentFileDetailsList {
            @Expose
            @SerializedName("FullFileName")
            public String fullFileName;
            @Expose
            @SerializedName("FilePath")
            public String filePath;
            @Expose
            @SerializedName("FileExtension")
            public String fileExtension;
            @Expose
            @SerializedName("FileName")
            public String fileName;
            @Expose
            @SerializedName("FileSize")
            public String fileSize;
        }


    }
}
