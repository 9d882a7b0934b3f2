/*
 * Gson target for a list of homework status options, each a Code and Title pair. The list stays
 * null when the reply lacks the key.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkStatusListResponse {

    @SerializedName("HWStatusList")
    @Expose
    public List<HWStatusList> hwStatusLists = null;

    /**
     * Static, so Gson can create entries without an enclosing instance.
     */
    public static class HWStatusList {
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
