/*
 * Holds one uploaded student document as Gson reads it from JSON. Each property is matched by its
 * exact capitalised key and kept as a String.
 */
package com.bravonia.vedantapp.Fragments.documnetupload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentListResponse {
    @SerializedName("Id")
    @Expose
    public String Id;
    @SerializedName("StudentDocumentType")
    @Expose
    public String StudentDocumentType;
    @SerializedName("Title")
    @Expose
    public String Title;
    @SerializedName("FileName")
    @Expose
    public String FileName;
    @SerializedName("FilePath")
    @Expose
    public String FilePath;
    /**
     * The upload date stays as raw text; nothing here parses it.
     */
    @SerializedName("DocumentUploadDate")
    @Expose
    public String DocumentUploadDate;
}
