/*
 * Gson decodes the AttendanceGroupOnChangeList array into entries carrying only a SubjectId, plus
 * a status code.
 */
package com.bravonia.vedantapp.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendenceGroupOnChangeResponse {

    @SerializedName("AttendanceGroupOnChangeList")
    @Expose
    public List<AttendanceGroupOnChangeList> attendanceGroupOnChangeList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Any other keys in each JSON element are ignored, because only SubjectId is mapped.
     */
    public static class AttendanceGroupOnChangeList {
        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
    }
}
