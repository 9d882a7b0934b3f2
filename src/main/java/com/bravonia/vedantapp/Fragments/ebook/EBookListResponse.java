/*
 * Models the e-book list reply as read by Gson: a status code, a message and the list of books,
 * each with an id, title and remark.
 */
package com.bravonia.vedantapp.Fragments.ebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBookListResponse {
    @SerializedName("StatusCode")
    @Expose
    public  String StatusCode;
    @SerializedName("Message")
    @Expose
    public  String Message;
    /**
     * Starts as null and stays null when the reply has no EbookList key, so callers that call
     * size() need that key present.
     */
    @SerializedName("EbookList")
    @Expose
    public  List<EbookList> ebookLists = null;



    public static class EbookList {

        @SerializedName("EbookId")
        @Expose
        public  String EbookId;
        @SerializedName("Title")
        @Expose
        public  String Title;
        @SerializedName("Remark")
        @Expose
        public  String Remark;

    }
}
