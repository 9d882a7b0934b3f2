/*
 * Gson target for a behaviour attachment reply: a status code and a list of file path and name
 * pairs.
 */
package com.bravonia.vedantapp.response.createBehaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BehaviourAttachmentResponse {

    /**
     * Left null when the reply omits BehaviourAttachmentList.
     */
    @SerializedName("BehaviourAttachmentList")
    @Expose
    public List<BehaviourAttachmentList> behaviourAttachmentList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class BehaviourAttachmentList {
        @SerializedName("FilePath")
        @Expose
        public String filePath;
        @SerializedName("FullFileName")
        @Expose
        public String fullFileName;
    }
}
