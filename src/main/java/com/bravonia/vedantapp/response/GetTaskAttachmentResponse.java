/*
 * Maps one task attachment's "FileName" and "FilePath" JSON keys onto lowercase Java fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTaskAttachmentResponse {

    @SerializedName("FileName")
    @Expose
    public String filename;
    @SerializedName("FilePath")
    @Expose
    public String filepath;
}
