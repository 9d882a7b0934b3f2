/*
 * Gson model for a reply listing students with pending fees: a message, a numeric status code, and
 * per-student rows. The rows carry the same fields as the bus-route student rows plus a pending
 * fee amount.
 */
package com.bravonia.vedantapp.Fragments.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingListStudentResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StudentFeeDetailList")
    @Expose
    public List<StudentFeeDetailList> studentFeeDetailLists = null;

    public class StudentFeeDetailList
    {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("ClassDiv")
        @Expose
        public String ClassDiv;
        @SerializedName("IsPresentPickup")
        @Expose
        public boolean IsPresentPickup;
        @SerializedName("IsPresentDrop")
        @Expose
        public boolean IsPresentDrop;
        @SerializedName("StopName")
        @Expose
        public String StopName;
        /**
         * Kept as a String, so the amount is shown or parsed exactly as the server sends it, with
         * no numeric conversion here.
         */
        @SerializedName("PendingFee")
        @Expose
        public String PendingFee;


    }


}
