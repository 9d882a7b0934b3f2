/*
 * Read-only Gson target describing one leave attachment: its path, size and full file name.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveAttachmentResponse {

    @SerializedName("FilePath")
    @Expose
    private String FilePath;
    /**
     * The size is kept as a String, exactly as the server sends it. It is not a number.
     */
    @SerializedName("FileSize")
    @Expose
    private String FileSize;
    @SerializedName("FullFileName")
    @Expose
    private String FullFileName;

    public String getFilePath() {
        return FilePath;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getFullFileName() {
        return FullFileName;
    }
}
