/*
 * Gson target for an attachment list reply: a status code, a message and a list of file entries.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeCircularAttachmentListResponse {

    /**
     * Left null when the reply omits EmployeeCircularAttachmentList, so iterating over it then
     * throws NullPointerException.
     */
    @SerializedName("EmployeeCircularAttachmentList")
    @Expose
    public List<EmployeeCircularAttachmentList> employeeCircularAttachmentList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class EmployeeCircularAttachmentList {
        @SerializedName("FileExtension")
        @Expose
        public String fileExtension;
        @SerializedName("FileName")
        @Expose
        public String fileName;
        @SerializedName("FilePath")
        @Expose
        public String filePath;
        /**
         * FileSize is held as text, so any arithmetic on it needs parsing first.
         */
        @SerializedName("FileSize")
        @Expose
        public String fileSize;
        @SerializedName("FullFileName")
        @Expose
        public String fullFileName;
        /**
         * IsTemp is read as a string, not a boolean.
         */
        @SerializedName("IsTemp")
        @Expose
        public String isTemp;
    }
}
