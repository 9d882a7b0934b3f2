/*
 * Represents the list of submitted classwork or homework, with each entry naming the student, roll
 * number and class. Each entry points to files through a single FileName/FilePath pair and also
 * through a FileDetailList of further name and path pairs. The status code here is an int rather
 * than a long.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmittedClassworkHomeworkListResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;

    @SerializedName("GetClassworkHomeworkSubmittedListOutList")
    @Expose
    public List<GetClassworkHomeworkSubmittedListOutList> getClassworkHomeworkSubmittedListOutList = null;

    public static class GetClassworkHomeworkSubmittedListOutList {

        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        @SerializedName("FileName")
        @Expose
        public String FileName;

        @SerializedName("FilePath")
        @Expose
        public String FilePath;

        @SerializedName("Id")
        @Expose
        public String Id;

        @SerializedName("RollNo")
        @Expose
        public String RollNo;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        /**
         * Unlike its neighbours this key is lowercase code, and Gson matches keys
         * case-sensitively, so a reply that sends Code would leave this field null.
         */
        @SerializedName("code")
        @Expose
        public String code;

        @SerializedName("FileDetailList")
        @Expose
        public List<FileDetailList> fileDetailList;

        public class FileDetailList {

            @SerializedName("FileName")
            @Expose
            public String fileName;

            @SerializedName("FilePath")
            @Expose
            public String filePath;

        }
    }
}
