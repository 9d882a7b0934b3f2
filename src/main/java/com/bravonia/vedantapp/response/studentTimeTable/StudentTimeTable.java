/*
 * Holds a lecture id and name that Gson reads into private fields; callers reach them through
 * getters and setters.
 */
package com.bravonia.vedantapp.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentTimeTable {

    /**
     * The JSON key LectId fills this field, so renaming the Java field leaves parsing unchanged.
     */
    @SerializedName("LectId")
    @Expose
    private int LectId;
    @SerializedName("LectName")
    @Expose
    private String LectName;

    public int getLectId() {
        return LectId;
    }

    public void setLectId(int LectId) {
        this.LectId = LectId;
    }

    public String getLectName() {
        return LectName;
    }

    public void setLectName(String LectName) {
        this.LectName = LectName;
    }
}
