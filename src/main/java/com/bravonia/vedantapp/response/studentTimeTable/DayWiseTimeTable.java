/*
 * One lecture slot read by Gson: a name taken from the JSON key LactureName, spelled that way, and
 * an int LectureNumber.
 */
package com.bravonia.vedantapp.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DayWiseTimeTable {

    @SerializedName("LactureName")
    @Expose
    public String lactureName;
    @SerializedName("LectureNumber")
    @Expose
    public int lectureNumber;
}
