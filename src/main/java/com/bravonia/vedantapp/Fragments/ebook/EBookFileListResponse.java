/*
 * Gson model of the file-list reply: a message, a status string that the fragment compares with
 * "1", and a list of entries, each with a file path and a display name.
 */
package com.bravonia.vedantapp.Fragments.ebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBookFileListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("EbookFileList")
    @Expose
    public List<EbookFileList> ebookFileLists = null;


    public static class EbookFileList {

        @SerializedName("FilePath")
        @Expose
        public String FilePath;
        @SerializedName("FileName")
        @Expose
        public String FileName;

    }
}
